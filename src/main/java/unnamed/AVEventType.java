/*
 * Maps integer event codes to event types. Every code is distinct, so a lookup by code finds at
 * most one match, and UNKNOWN carries -1.
 */
package unnamed;

public enum AVEventType {
    RECEIVE_VIDEO(1),
    BIND_VIDEO(10),
    HANDUP_SELF(2),
    HANDUP_OTHER(3),
    OTHER_OPEN(6),
    OTHER_CLOSE(7),
    START_PREVIEW(8),
    START_CONNECT(9),
    UNKNOWN_ERROR(4),
    NETWORK_ERROR(5),
    UNKNOWN(-1);

    private final int code;

    private AVEventType(int code) {
        this.code = code;
    }

    /**
     * Returns the constant whose code matches, so 7 gives OTHER_CLOSE; any unlisted code,
     * including 0, gives UNKNOWN.
     */
    public static AVEventType fromCode(int code) {
        AVEventType[] types = values();
        int length = types.length;

        for(int i = 0; i < length; ++i) {
            AVEventType type = types[i];
            if(type.getCode() == code) {
                return type;
            }
        }

        return UNKNOWN;
    }

    public int getCode() {
        return this.code;
    }
}
