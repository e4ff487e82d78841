/*
 * Returns a bitmap's byte count through a call marked for API level 12 and up.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

@TargetApi(12)
class BitmapByteCountHelper {

    static int getByteCount(Bitmap pBitmap) {
        return pBitmap.getByteCount();
    }
}
