/*
 * Camera2 state callback for PhotographFragment. When the camera opens, it stores the device
 * through the fragment's static setter and then starts the preview session. When the camera is
 * disconnected or fails, it closes the camera and clears the stored reference. An error also shows
 * a toast carrying the error code.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import com.lorrevo.beautylive.ui.fragments.PhotographFragment;

/**
 * Keeps the opened camera in the fragment and starts its preview; a lost or failing camera is closed.
 */
public class CameraStateCallback extends CameraDevice.StateCallback {
    private final PhotographFragment fragment;

    public CameraStateCallback(PhotographFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOpened(CameraDevice camera) {
        PhotographFragment.setCameraDevice(fragment, camera);
        PhotographFragment.createPreviewSession(fragment);
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        camera.close();
        PhotographFragment.setCameraDevice(fragment, null);
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        camera.close();
        PhotographFragment.setCameraDevice(fragment, null);
        PhotographFragment.showToast(fragment, "camera error " + error);
    }
}
