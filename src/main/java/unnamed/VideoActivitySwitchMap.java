/*
 * Builds arrays that turn enum ordinals into small fixed case numbers, so a switch can match on
 * those numbers rather than on ordinals, which shift when constants are reordered.
 */
package unnamed;

// Ordinal lookup tables for switches over VideoPageState and AVEventType
public class VideoActivitySwitchMap {
    /**
     * The array is sized by the enum's constant count at run time, so any constant given no entry
     * below reads 0, which matches no case.
     */
    public static final int[] SEARCH_STATE_MAP = new int[VideoPageState.values().length];
    static final int[] AV_EVENT_TYPE_MAP;

    static {
        // Each assignment sits in its own try so that a constant missing at run time, which throws
        // NoSuchFieldError, skips only its own entry and the rest still fill in.
        try {
            SEARCH_STATE_MAP[VideoPageState.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SEARCH_STATE_MAP[VideoPageState.SEARCH_INPUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SEARCH_STATE_MAP[VideoPageState.SEARCH_RESULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SEARCH_STATE_MAP[VideoPageState.RECOMMENDED_RESULT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Example: if HANDUP_OTHER is the second AVEventType constant, AV_EVENT_TYPE_MAP[1] ends
        // up holding 2.
        AV_EVENT_TYPE_MAP = new int[AVEventType.values().length];
        try {
            AV_EVENT_TYPE_MAP[AVEventType.HANDUP_SELF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AV_EVENT_TYPE_MAP[AVEventType.HANDUP_OTHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AV_EVENT_TYPE_MAP[AVEventType.OTHER_OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AV_EVENT_TYPE_MAP[AVEventType.OTHER_CLOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AV_EVENT_TYPE_MAP[AVEventType.NETWORK_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            AV_EVENT_TYPE_MAP[AVEventType.UNKNOWN_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
