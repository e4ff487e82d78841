package unnamed;

/**
 * EventBus event posted after an article or a comment is saved; HomeNewActivity reloads its list on
 * it.
 */
public class GlobalPurchaseEvent {
}
