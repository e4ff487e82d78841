/*
 * Global layout listener that, on each layout pass of the view tree it is registered on, runs the
 * calling activity's static updateRingerMode helper for that activity.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.lorrevo.beautylive.ui.activities.video.CallingActivity;

public class CallingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CallingActivity activity;

    public CallingLayoutListener(CallingActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void onGlobalLayout() {
        CallingActivity.updateRingerMode(activity);
    }
}
