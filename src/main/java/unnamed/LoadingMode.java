/*
 * Seven loading mode constants, with no fields or behaviour of their own.
 */
package unnamed;

public enum LoadingMode {
    BACKGROUND,
    BACKGROUNDTOAST,
    DIALOGTOAST,
    PULLUPDOWN,
    SILENCE,

    DIALOG_EMPTYUI,
    DIALOG_ALL,
}
