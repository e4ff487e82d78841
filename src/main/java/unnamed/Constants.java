/*
 * Holds one public, mutable static application code shared across the app.
 */
package unnamed;

public class Constants {
    public static int appCode = 1052689;
}
