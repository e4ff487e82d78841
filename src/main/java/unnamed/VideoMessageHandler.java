/*
 * Handler for the video activity that calls callDismissGoods for messages with what equal to 1 and
 * ignores all other codes.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.lorrevo.beautylive.ui.activities.video.VideoActivity;

public class VideoMessageHandler extends Handler {
    final VideoActivity activity;

    /**
     * The no-argument Handler constructor ties this handler to the looper of the thread that
     * creates it.
     */
    public VideoMessageHandler(VideoActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 1:
                VideoActivity.callDismissGoods(activity);
            default:
        }
    }
}
