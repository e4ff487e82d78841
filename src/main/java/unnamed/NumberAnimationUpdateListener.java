/*
 * Animator update listener that writes each animated number into an AnimationNumberTextView with
 * two decimals and, on the last frame, resets the view's animation state and notifies its end
 * listener.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.lorrevo.beautylive.widget.AnimationNumberTextView;

/**
 * This {@link android.animation.ValueAnimator.AnimatorUpdateListener} is used to animate this
 * {@link AnimationNumberTextView}.
 * <p/>
 */
public class NumberAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final AnimationNumberTextView view;

    public NumberAnimationUpdateListener(AnimationNumberTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The flag read here only chooses between the pattern with a grouping comma and the one
        // without; the animated value goes through toString and Double.parseDouble, so any numeric
        // animated value type works.
        if(AnimationNumberTextView.isAnimationEnabled(view)) {
            // 回调的动画值
            view.setText(""+CommonUtils.getDecimalFormat(",##0.00").format(Double.parseDouble(valueAnimator.getAnimatedValue().toString())));
            // When the animated value's text equals the end value's text, the end value itself is
            // formatted and shown.
            if(valueAnimator.getAnimatedValue().toString().equalsIgnoreCase(""+ AnimationNumberTextView.getEndValue(view))){
                view.setText(CommonUtils.getDecimalFormat(",##0.00").format(Double.parseDouble(""+ AnimationNumberTextView.getEndValue(view))));
            }

        } else {
            // 回调的动画值
            view.setText(""+CommonUtils.getDecimalFormat("##0.00").format(Double.parseDouble(valueAnimator.getAnimatedValue().toString())));
            if(valueAnimator.getAnimatedValue().toString().equalsIgnoreCase(""+ AnimationNumberTextView.getEndValue(view))){
                view.setText(CommonUtils.getDecimalFormat("##0.00").format(Double.parseDouble(""+ AnimationNumberTextView.getEndValue(view))));
            }
        }
        // Fraction 1 marks the last frame; state 0 is set before the end listener runs, so the
        // listener already sees state 0.
        if (valueAnimator.getAnimatedFraction() >= 1) {
            AnimationNumberTextView.setAnimState(view, 0);
            if (AnimationNumberTextView.getEndListener(view) != null) {
                AnimationNumberTextView.getEndListener(view).onAnimationEnd();
            }
        }
    }
}
