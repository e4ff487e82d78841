/*
 * Maps integer command codes to named command types. fromCode scans every constant and falls back
 * to UNKNOWN.
 */
package unnamed;

public enum AVCommandType {
    LOGIN(1),
    LOGOUT(5),
    INIT(2),
    VIDEO_CONNECT(3),
    HAND_UP(4),
    UNKNOWN(0);

    private final int code;

    private AVCommandType(int code) {
        this.code = code;
    }

    /**
     * Linear scan, so declaration order does not matter: fromCode(5) gives LOGOUT, and an unlisted
     * code such as 9 gives UNKNOWN.
     */
    public static AVCommandType fromCode(int code) {
        AVCommandType[] types = values();
        int length = types.length;

        for(int i = 0; i < length; ++i) {
            AVCommandType type = types[i];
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
