/*
 * Runs through runOnUiThread and shows the encoded QR bitmap in the activity's myQrCode view,
 * reaching the activity through its task.
 */
package unnamed;

import android.graphics.Bitmap;

class MyQrCodeDisplayTask implements Runnable{
    final MyQrCodeBitmapTask task;
    final Bitmap bitmap;

    MyQrCodeDisplayTask(MyQrCodeBitmapTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        this.task.activity.myQrCode.setImageBitmap(this.bitmap);
    }
}
