package unnamed;

/**
 * EventBus event posted by the personal-edit screens after a change is saved;
 * PersonalInformationActivity reloads on it.
 */
public class PersonalDataRefreshEvent {
}
