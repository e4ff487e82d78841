/*
 * For each image the reader offers, it copies the first plane's bytes into a new time-named file.
 * The file goes in the activity's external cache directory, or in the internal cache when external
 * storage is unavailable. The file's absolute path is then sent as a MSG_PHOTO_SAVED message to
 * the fragment's background handler. Any failure is only logged, and an acquired image is closed
 * in every case.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.os.Message;

import com.lorrevo.beautylive.ui.fragments.PhotographFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

/**
 * Writes each captured JPEG to a file and hands its path to the fragment's PhotoBackgroundHandler.
 */
public class PhotoImageAvailableListener implements ImageReader.OnImageAvailableListener {
    private final PhotographFragment fragment;

    public PhotoImageAvailableListener(PhotographFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        Image image = reader.acquireNextImage();
        if (image == null) {
            return;
        }
        try {
            // A JPEG image carries its compressed bytes in a single plane, so plane 0 holds the
            // whole file.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            File dir = fragment.getActivity().getExternalCacheDir();
            if (dir == null) {
                dir = fragment.getActivity().getCacheDir();
            }
            File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
            Message.obtain(PhotographFragment.getBackgroundHandler(fragment), PhotoBackgroundHandler.MSG_PHOTO_SAVED,
                    file.getAbsolutePath()).sendToTarget();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            image.close();
        }
    }
}
