package unnamed;

import android.Manifest;

/**
 * What a video call needs.
 */
public class VideoPermissions {
    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };
}
