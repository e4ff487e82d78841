package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Reads the system clipboard.
 */
public class ClipboardUtil {
    private static ClipboardUtil instance;
    private final ClipboardManager clipboardManager;

    private ClipboardUtil(Context context) {
        clipboardManager = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static synchronized ClipboardUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ClipboardUtil(context);
        }
        return instance;
    }

    /**
     * Text of the first item of the primary clip, or null when the clipboard is empty.
     */
    public CharSequence getText() {
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        return clip.getItemAt(0).getText();
    }
}
