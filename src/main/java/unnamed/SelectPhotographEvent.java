package unnamed;

/**
 * EventBus event posted by the picker's shutter button; PhotographFragment takes a picture on it.
 */
public class SelectPhotographEvent {
}
