package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.widget.VideoShotDialog;

/**
 * Unbinds VideoShotDialog once: nulls the views bound on it and clears the listeners set on its
 * clickable views. A second unbind throws.
 */
public class VideoShotDialogUnbinder<T extends VideoShotDialog> implements Unbinder {
    public View rightBtn;
    public View leftBtn;
    private T target;

    public VideoShotDialogUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.videoShowUrlEt = null;
        rightBtn.setOnClickListener(null);
        leftBtn.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(target);
        target = null;
    }
}
