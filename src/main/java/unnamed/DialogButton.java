package unnamed;

/**
 * The two buttons of an app dialog.
 */
public enum DialogButton {
    POSITIVE,
    NEGATIVE
}
