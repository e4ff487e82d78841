/*
 * Routes call events to the calling screen through the activity's static accessors. A bound-video
 * event stores the channel for the current request. A preview start saves the video and opens the
 * video screen. A network error shows a toast, reports the failure and closes the screen. Status
 * events are ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.ui.activities.video.CallingActivity;
import com.lorrevo.beautylive.video.AVEvent;
import com.lorrevo.beautylive.video.StatusEvent;

public class CallingEventListener extends AVChatCallbackStub {

    final CallingActivity activity;

    public CallingEventListener(CallingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAVEvent(AVEvent event) {
        switch (event.getType()) {
            case BIND_VIDEO:
                // Needs a current request with a positive video id and a non-empty message; for
                // example, video id 42 and message "abc" call setChannelId(activity, "42", "abc"),
                // and anything else stores nothing.
                if (CallingActivity.getRequestInfo(activity) != null
                        && CallingActivity.getRequestInfo(activity).getVideoId() > 0
                        && !TextUtils.isEmpty(event.getMessage())) {
                    CallingActivity.setChannelId(
                            activity, String.valueOf(CallingActivity.getRequestInfo(activity).getVideoId()), event.getMessage());
                }
                break;
            case START_PREVIEW:
                CallingActivity.saveVideo(activity);
                CallingActivity.launchVideoActivity(activity);
                break;
            case NETWORK_ERROR:
                ToastUtils.showToast(activity, R.string.video_network_error);
                CallingActivity.reportConnectAbnormal(activity);
                activity.finish();
                break;
        }
    }

    @Override
    public void onStatusEvent(StatusEvent event) {
    }

}
