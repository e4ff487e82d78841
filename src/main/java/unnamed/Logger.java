package unnamed;

/**
 * Logging facade whose base info, debug and error methods have empty bodies. Every other method
 * forwards to one of them, so no call writes anything.
 */
public class Logger {

    public static void info( String tag, String message) {
    }

    public static void debug( String tag, String message) {
    }


    public static void error(String tag, String message) {
    }

    public static void info(String message){
    }

    public static void debug(String message) {
    }

    public static void debugTagged(String tag, String message) {
        debug(tag, message);
    }

    public static void infoTagged(String tag, String message) {
        info(tag, message);
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    /**
     * The untagged error form passes a null tag.
     */
    public static void error(String message) {
        error(null, message);
    }

    public static void e(String message) {
        error(message);
    }

    public static void d(String message) {
        debug(message);
    }

}
