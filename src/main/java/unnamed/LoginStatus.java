/*
 * Login states with fixed integer codes from 1 to 5.
 */
package unnamed;

public enum LoginStatus {

    LOGINED(1),
    LOGINING(2),
    UNLOGIN(3),
    NET_BROKEN(4),
    UNKNOWN_ERROR(5);

    private final int value;

    LoginStatus(final int value) {
        this.value = value;
    }

    /**
     * Linear search over the constants; a code with no match, such as 0 or 6, gives UNKNOWN_ERROR
     * rather than null.
     */
    public static LoginStatus fromValue(final int code) {
        LoginStatus[] values;
        for (int length = (values = values()).length, i = 0; i < length; i++) {
            final LoginStatus status = values[i];
            if (status.getValue() == code) {
                return status;
            }
        }
        return UNKNOWN_ERROR;
    }

    public int getValue() {
        return value;
    }
}
