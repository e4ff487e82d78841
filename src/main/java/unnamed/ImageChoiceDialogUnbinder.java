/*
 * Detaches the click handlers from ImageChoiceDialog's three clickable views; the target reference
 * serves as a one-shot guard.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.widget.ImageChoiceDialog;

/**
 * Unbinds ImageChoiceDialog once: clears the listeners set on its clickable views. A second unbind
 * throws.
 */
public class ImageChoiceDialogUnbinder<T extends ImageChoiceDialog> implements Unbinder {
    public View imageChoiceView;
    public View videoShotView;
    public View cancelView;
    private T target;

    public ImageChoiceDialogUnbinder(T target) {
        this.target = target;
    }

    /**
     * All three view fields must be set before unbind, or this throws NullPointerException. The
     * target parameter is not read.
     */
    protected void unbindViews(T target) {
        imageChoiceView.setOnClickListener(null);
        videoShotView.setOnClickListener(null);
        cancelView.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(target);
        // Clearing target makes a later unbind hit the IllegalStateException above.
        target = null;
    }
}
