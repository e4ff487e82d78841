/*
 * Reads the large-heap memory class from ActivityManager, a call marked for API level 11 and up.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;

@TargetApi(11)
class MemoryClassHelper {

    static int getLargeMemoryClass(ActivityManager am) {
        return am.getLargeMemoryClass();
    }
}
