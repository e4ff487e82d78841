package unnamed;

public class TimeUtil {

    /**
     * The time from then to now in the largest whole unit: minutes (at least 1), hours or days.
     */
    public static String formatInterval(long now, long then) {
        long minutes = Math.max(1, (now - then) / 60000L);
        if (minutes < 60) {
            return minutes + (minutes == 1 ? " minute" : " minutes");
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + (hours == 1 ? " hour" : " hours");
        }
        long days = hours / 24;
        return days + (days == 1 ? " day" : " days");
    }
}
