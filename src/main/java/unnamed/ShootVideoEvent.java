package unnamed;

/**
 * EventBus event posted by the picker's video button; ShootVideoFragment parses the entered link on
 * it.
 */
public class ShootVideoEvent {
}
