/*
 * Remote chat callback for the video activity that turns each event type into a UI reaction: a
 * hang-up from the other side shows a tip and opens the service star screen, the other side
 * opening or closing shows or hides the big preview, and errors show a network toast and send a
 * hang-up.
 */
package unnamed;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.ui.activities.video.VideoActivity;
import com.lorrevo.beautylive.video.AVEvent;
import com.lorrevo.beautylive.video.StatusEvent;

public class VideoAVEventListener extends AVChatCallbackStub {
    final VideoActivity activity;

    public VideoAVEventListener(VideoActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void onAVEvent(AVEvent event) {
        switch(event.getType()) {
            case HANDUP_OTHER:
                ToastUtils.showToast(activity, R.string.video_handup_show_tips);
                VideoActivity.callOpenServiceStar(activity);
                break;
            case OTHER_OPEN:
                VideoActivity.callShowBigPreview(activity);
                break;
            case OTHER_CLOSE:
                VideoActivity.callHideBigPreview(activity);
                break;
            // Both error types share this branch; any other type, such as HANDUP_SELF, reaches the
            // empty default.
            case UNKNOWN_ERROR:
            case NETWORK_ERROR:
                ToastUtils.showToast(activity, R.string.video_network_error);
                VideoActivity.callSendHandUp(activity);
            default:
        }
    }

    /**
     * Status events are ignored.
     */
    @Override
    public void onStatusEvent(StatusEvent event) {
    }

}
