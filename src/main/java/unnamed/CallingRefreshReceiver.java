/*
 * On every broadcast it receives, stops the calling screen's ringtone and vibration and then
 * refreshes the ringer mode, all through the activity's static helpers. It never reads the intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorrevo.beautylive.ui.activities.video.CallingActivity;

public class CallingRefreshReceiver extends BroadcastReceiver {
    final CallingActivity activity;

    public CallingRefreshReceiver(CallingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        CallingActivity.releaseRingtone(activity);
        CallingActivity.releaseVibrator(activity);
        CallingActivity.updateRingerMode(activity);
    }
}
