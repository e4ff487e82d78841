package unnamed;

/**
 * EventBus event posted after an article is saved; the photo picker closes on it.
 */
public class FinishSelectPhotosEvent {
}
