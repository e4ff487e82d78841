/*
 * Animator update listener that shows each animated value's toString unformatted, then on the last
 * frame resets the view's animation state to 0 and calls its end listener.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.lorrevo.beautylive.widget.AnimationNumberTextView;

/**
 * This {@link android.animation.ValueAnimator.AnimatorUpdateListener} is used to animate
 * this {@link AnimationNumberTextView}.
 */
public class TextAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final AnimationNumberTextView view;

    public TextAnimationUpdateListener(AnimationNumberTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        view.setText(valueAnimator.getAnimatedValue().toString());
        // Same end handling as NumberAnimationUpdateListener, with state 0 set before the listener
        // runs.
        if (valueAnimator.getAnimatedFraction() >= 1) {
            AnimationNumberTextView.setAnimState(view, 0);
            if (AnimationNumberTextView.getEndListener(view) != null) {
                AnimationNumberTextView.getEndListener(view).onAnimationEnd();
            }
        }

    }
}
