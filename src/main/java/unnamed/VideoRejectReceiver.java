/*
 * Reacts to reject_video broadcasts for the calling screen. When the rejected video id equals the
 * current request's id, it shows the cancel tips. Other actions, a missing request, a missing bean
 * or a different id are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorrevo.beautylive.data.bean.push.VideoRejectBean;
import com.lorrevo.beautylive.ui.activities.video.CallingActivity;

public class VideoRejectReceiver extends BroadcastReceiver {

    final CallingActivity activity;

    public VideoRejectReceiver(CallingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("reject_video".equals(intent.getAction())) {
            VideoRejectBean bean = (VideoRejectBean) intent.getExtras().getSerializable("video_reject_info");
            // For example, a request with id 42 and a rejection with id 42 show the tips, while a
            // rejection with id 43 leaves the screen unchanged.
            if(CallingActivity.getRequestInfo(activity) != null && bean != null &&
                    CallingActivity.getRequestInfo(activity).getVideoId() == bean.getVideoId()){
                CallingActivity.showCancelTips(activity);
            }
        }
    }
}
