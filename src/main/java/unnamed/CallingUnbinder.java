/*
 * Releases the calling screen's bindings. unbind removes the click listeners from both control
 * views and drops the target, so a second call throws IllegalStateException.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.video.CallingActivity;

public class CallingUnbinder<T extends CallingActivity> implements Unbinder {

    private T target;
    public View firstControlView;
    public View secondControlView;

    public CallingUnbinder(T target) {
        this.target = target;
    }

    /**
     * firstControlView and secondControlView must be assigned before unbind runs, because both are
     * dereferenced here.
     */
    protected void unbindViews(T target) {
        firstControlView.setOnClickListener(null);
        secondControlView.setOnClickListener(null);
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
