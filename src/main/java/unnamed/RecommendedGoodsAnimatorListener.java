/*
 * Animator listener that, when the recommended-goods animation ends or is cancelled, detaches the
 * goods layout from its parent, clears the activity's holder, and then notifies the optional
 * callback.
 */
package unnamed;

import android.animation.Animator;
import android.view.ViewGroup;

import com.lorrevo.beautylive.ui.activities.video.VideoActivity;

public class RecommendedGoodsAnimatorListener implements Animator.AnimatorListener {
    final VideoActivity activity;
    final RecommendedGoodsCallback callback;

    public RecommendedGoodsAnimatorListener(VideoActivity theActivity, RecommendedGoodsCallback theCallback) {
        activity = theActivity;
        callback = theCallback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Once the first end event has cleared the holder, later events skip the removal and only
        // reach the callback.
        if(VideoActivity.getRecommendedGoodsHolder(activity) != null) {
            ((ViewGroup)(VideoActivity.getRecommendedGoodsHolder(activity).recommendedGoodsLayout.getParent())).removeView(VideoActivity.getRecommendedGoodsHolder(activity).recommendedGoodsLayout);
            VideoActivity.setRecommendedGoodsHolder(activity, (VideoActivity.RecommendedGoodsHolder)null);
        }
        // The callback may be null when the caller wants no notification.
        if(callback != null) {
            callback.onAnimationFinished();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel reuses the end path so that a cancelled animation still removes the layout;
        // Android also delivers onAnimationEnd after a cancel, so the holder check skips the
        // second removal but the callback is notified both times.
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
