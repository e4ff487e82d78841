/*
 * Releases the API-host screen's bindings. unbind nulls the activity's mCurrentView, removes the
 * click listeners from all four item views and then drops the target, so a repeat call throws
 * IllegalStateException.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.test.ChangeApiHostActivity;

public class ChangeApiHostUnbinder<T extends ChangeApiHostActivity> implements Unbinder {

    public  View firstApiView;
    public  View secondApiView;
    public  View thirdApiView;
    public  View fourthApiView;
    private T target;

    public ChangeApiHostUnbinder(T target) {
        this.target = target;
    }

    /**
     * The four public view fields must be set before unbind is called, because each one is
     * dereferenced here.
     */
    protected void unbindViews(T target) {
        target.mCurrentView = null;
        firstApiView.setOnClickListener(null);
        secondApiView.setOnClickListener(null);
        thirdApiView.setOnClickListener(null);
        fourthApiView.setOnClickListener(null);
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
