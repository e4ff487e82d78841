package unnamed;

/**
 * EventBus event posted when the user logs out from the settings screen.
 */
public class LogoutEvent {
}
