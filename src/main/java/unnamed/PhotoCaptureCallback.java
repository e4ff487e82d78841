/*
 * When a still capture completes, it fetches the fragment's stored preview request and sets it
 * repeating on the same session, with results delivered on the fragment's background handler. If
 * no preview request exists yet it does nothing. A CameraAccessException is logged and reported to
 * the user with a toast.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import com.lorrevo.beautylive.ui.fragments.PhotographFragment;

/**
 * After a still capture, resumes the repeating preview that takePicture stopped.
 */
public class PhotoCaptureCallback extends CameraCaptureSession.CaptureCallback {
    private final PhotographFragment fragment;

    public PhotoCaptureCallback(PhotographFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        CaptureRequest preview = PhotographFragment.getPreviewRequest(fragment);
        if (preview == null) {
            return;
        }
        try {
            session.setRepeatingRequest(preview, null, PhotographFragment.getBackgroundHandler(fragment));
        } catch (CameraAccessException e) {
            e.printStackTrace();
            PhotographFragment.showToast(fragment, "camera preview failed");
        }
    }
}
