package unnamed;

/**
 * EventBus event posted when the picker's next button is pressed with photos selected.
 */
public class SelectPhoneEvent {
}
