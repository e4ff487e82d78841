package unnamed;

import android.os.Message;

import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalCoverImageActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes the cropped cover bytes to a jpg file off the main thread and hands the file's path to the
 * activity's ImageHandler (what 1), or tells it the write failed (what 0).
 */
public class CropImageTask implements Runnable {
    private final PersonalCoverImageActivity activity;
    private final byte[] bytes;

    public CropImageTask(PersonalCoverImageActivity activity, byte[] bytes) {
        this.activity = activity;
        this.bytes = bytes;
    }

    @Override
    public void run() {
        Message message = Message.obtain();
        try {
            File file = new File(activity.getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
            message.what = ImageHandler.MSG_SAVED;
            message.obj = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            message.what = ImageHandler.MSG_FAILED;
        }
        PersonalCoverImageActivity.getHandler(activity).sendMessage(message);
    }
}
