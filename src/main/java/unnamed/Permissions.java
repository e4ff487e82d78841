package unnamed;

import android.Manifest;

/**
 * What the IM input panel needs to record voice messages.
 */
public class Permissions {
    public static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
    };
}
