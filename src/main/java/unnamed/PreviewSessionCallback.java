/*
 * Final step of preview setup. Once the session is configured, it is stored on the fragment. The
 * fragment's preview builder is then turned into a request, which is stored and set repeating on
 * the session, with results on the background handler. Both an access failure and a configure
 * failure end in a toast.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import com.lorrevo.beautylive.ui.fragments.PhotographFragment;

/**
 * When the preview session is configured, keeps it in the fragment and repeats the preview request
 * on it.
 */
public class PreviewSessionCallback extends CameraCaptureSession.StateCallback {
    private final PhotographFragment fragment;

    public PreviewSessionCallback(PhotographFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        // The camera may have been closed meanwhile.
        if (PhotographFragment.getCameraDevice(fragment) == null) {
            return;
        }
        PhotographFragment.setCaptureSession(fragment, session);
        try {
            // The request is handed to setPreviewRequest here; PhotoCaptureCallback skips its
            // restart for as long as getPreviewRequest yields null.
            CaptureRequest request = PhotographFragment.setPreviewRequest(fragment,
                    PhotographFragment.getPreviewRequestBuilder(fragment).build());
            session.setRepeatingRequest(request, null, PhotographFragment.getBackgroundHandler(fragment));
        } catch (CameraAccessException e) {
            e.printStackTrace();
            PhotographFragment.showToast(fragment, "camera preview failed");
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        PhotographFragment.showToast(fragment, "camera configure failed");
    }
}
