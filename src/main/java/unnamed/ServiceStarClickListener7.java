/*
 * Debounced click listener for the service star screen that passes each accepted click to the
 * activity's onClick with the clicked view, which decides what that view does.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.activities.video.ServiceStarActivity;
import com.lorrevo.beautylive.ui.activities.video.ServiceStarActivity$$ViewBinder;

public class ServiceStarClickListener7 extends DebouncingOnClickListener {
    final ServiceStarActivity$$ViewBinder binder;
    final ServiceStarActivity activity;

    public ServiceStarClickListener7(ServiceStarActivity$$ViewBinder theBinder, ServiceStarActivity theActivity) {
        binder = theBinder;
        activity = theActivity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it lets through, so a click that
     * arrives before its debounce resets never reaches here.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
