/*
 * Formats a millisecond timestamp with a pattern, using a new SimpleDateFormat on each call.
 */
package unnamed;

import java.text.SimpleDateFormat;

public class DateUtils {

    public static String formatTime(String format, long time) {
        return new SimpleDateFormat(format).format(time);
    }
}
