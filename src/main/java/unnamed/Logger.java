package unnamed;

/**
 * Every method is empty, so logging calls produce no output.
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

}
