package unnamed;

/**
 * EventBus event posted when a notification is opened with no login token.
 */
public class AccountEvent {
}
