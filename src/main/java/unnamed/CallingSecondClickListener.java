/*
 * Passes debounced clicks on a second calling-screen control to the same onClick handler as the
 * first listener. The handler receives the clicked view, which is how it tells the two controls
 * apart.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.activities.video.CallingActivity;
import com.lorrevo.beautylive.ui.activities.video.CallingActivity$$ViewBinder;

public class CallingSecondClickListener extends DebouncingOnClickListener {
    final CallingActivity$$ViewBinder binder;
    final CallingActivity activity;

    public CallingSecondClickListener(CallingActivity$$ViewBinder binder, CallingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
