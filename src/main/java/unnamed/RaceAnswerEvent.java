package unnamed;

/**
 * EventBus event posted after a question has been published.
 */
public class RaceAnswerEvent {
}
