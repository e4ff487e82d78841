/*
 * Connects an Animator to a RecommendedGoodsCallback. Both the end and the cancel of the animation
 * fire onAnimationFinished, so a cancelled animation still moves on whatever the callback drives.
 * Start and repeat do nothing.
 */
package unnamed;

import android.animation.Animator;

import com.lorrevo.beautylive.ui.activities.video.VideoActivity;

public class AnimationEndListener implements Animator.AnimatorListener {
    final VideoActivity activity;
    final RecommendedGoodsCallback callback;
    public AnimationEndListener(VideoActivity activity, RecommendedGoodsCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A null callback is allowed and makes the listener do nothing.
        if (callback != null) {
            callback.onAnimationFinished();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (callback != null) {
            callback.onAnimationFinished();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
