package unnamed;

/**
 * EventBus event posted once the personal information has been loaded; the home screens reload on
 * it.
 */
public class PersonalDataEvent {
}
