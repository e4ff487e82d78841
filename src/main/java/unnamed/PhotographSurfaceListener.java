/*
 * Ties the camera's lifetime to the TextureView surface. When the surface appears, its size is
 * stored in the fragment before openCamera runs, so the camera setup can read it. When the surface
 * is destroyed, the camera is closed. Size changes and frame updates are ignored.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.lorrevo.beautylive.ui.fragments.PhotographFragment;

/**
 * Opens the camera once the preview surface is there, with the surface size as the wanted preview
 * size.
 */
public class PhotographSurfaceListener implements TextureView.SurfaceTextureListener {
    private final PhotographFragment fragment;

    public PhotographSurfaceListener(PhotographFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        PhotographFragment.setViewWidth(fragment, width);
        PhotographFragment.setViewHeight(fragment, height);
        PhotographFragment.openCamera(fragment);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        PhotographFragment.closeCamera(fragment);
        // Returning true tells the TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
