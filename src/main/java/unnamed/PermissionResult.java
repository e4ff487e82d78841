/*
 * Holds the arrays sorted by PermissionHelper.parseResults, keyed by the same literal strings as
 * its DENIED_KEY and NEVER_ASK_KEY constants.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PermissionResult {
    Map<String, String[]> results;

    public PermissionResult() {
        this.results = new HashMap(2);
    }

    public boolean hasDenied() {
        return this.results.containsKey("DENIED_KEY") && this.results.get("DENIED_KEY").length > 0;
    }

    public boolean hasNeverAsk() {
        return this.results.containsKey("NEVER_ASK_KEY") && this.results.get("NEVER_ASK_KEY").length > 0;
    }

    public String[] getDenied() {
        // Returns null when no permission was denied.
        return (String[])this.results.get("DENIED_KEY");
    }
}
