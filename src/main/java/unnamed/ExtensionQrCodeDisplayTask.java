/*
 * Runs through runOnUiThread and puts the finished QR bitmap into the activity's myQrCode view,
 * reaching the activity through the task that made it.
 */
package unnamed;

import android.graphics.Bitmap;

class ExtensionQrCodeDisplayTask implements Runnable{
    final ExtensionQrCodeBitmapTask task;
    final Bitmap bitmap;

    ExtensionQrCodeDisplayTask(ExtensionQrCodeBitmapTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        this.task.activity.myQrCode.setImageBitmap(this.bitmap);
    }
}
