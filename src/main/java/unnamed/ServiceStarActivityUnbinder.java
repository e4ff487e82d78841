/*
 * Detaches click listeners from eight views of ServiceStarActivity: five star buttons, submit,
 * back-home and the content view. These views are kept in public fields of the unbinder rather
 * than read from the activity. No field of the activity is nulled. Afterwards the target is
 * dropped, so a second call throws.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.video.ServiceStarActivity;

/**
 * Unbinds ServiceStarActivity once: clears the listeners set on its clickable views. A second
 * unbind throws.
 */
public class ServiceStarActivityUnbinder<T extends ServiceStarActivity> implements Unbinder {
    /**
     * Assigned from outside after construction; unbindViews calls setOnClickListener on every one
     * of the eight, so each must be set first.
     */
    public View star1Btn;
    public View star2Btn;
    public View star3Btn;
    public View star4Btn;
    public View star5Btn;
    public View submitBtn;
    public View backHomeBtn;
    public View starContentV;
    /**
     * Null after the first unbind.
     */
    private T target;

    public ServiceStarActivityUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        star1Btn.setOnClickListener(null);
        star2Btn.setOnClickListener(null);
        star3Btn.setOnClickListener(null);
        star4Btn.setOnClickListener(null);
        star5Btn.setOnClickListener(null);
        submitBtn.setOnClickListener(null);
        backHomeBtn.setOnClickListener(null);
        starContentV.setOnClickListener(null);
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
