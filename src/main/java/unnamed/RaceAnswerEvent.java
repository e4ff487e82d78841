package unnamed;

/**
 * EventBus event posted after an answer to a question has been published.
 */
public class RaceAnswerEvent {
}
