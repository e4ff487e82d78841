/*
 * When an animation finishes, schedules message 1 on VideoActivity's handler.
 */
package unnamed;

import com.lorrevo.beautylive.ui.activities.video.VideoActivity;

public class RecommendedDelayCallback implements RecommendedGoodsCallback {
    final VideoActivity activity;
    public RecommendedDelayCallback(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationFinished() {
        // The message goes out 3000 ms later, and the handler decides what it does.
        VideoActivity.getHandler(activity).sendEmptyMessageDelayed(1, 3000);
    }
}
