/*
 * Static factory for single-property ObjectAnimator float animations on a View. Each named helper
 * fixes the property string and delegates to createAnimator. createAnimator sets the duration, the
 * interpolator and an optional listener, but does not start the animation, so the caller must
 * start it. A null target gives null, so callers check for null before starting.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

public class ViewAnimators {

    /**
     * 创建动画
     *
     * @param target 执行动画的view
     * @param name 动画属性名
     * @param values 非空
     * @return 如果target为null 返回null, 否则返回Animator
     */
    public static Animator createAnimator(View target, String name, long duration, Interpolator interpolator, Animator.AnimatorListener l, float... values) {
        if (target == null) return null;
        // values are keyframes. One value animates from the property's current value, and two
        // values give start and end, such as 0f, 200f.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, name, values);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        // A null listener is skipped, so no listener is attached.
        if (l != null) {
            animator.addListener(l);
        }
        return animator;
    }

    /**
     * translationX is an offset from the view's laid-out left edge.
     */
    public static Animator createTranslationXAnimator(View target, long duration, Interpolator interpolator, Animator.AnimatorListener l, float... values) {
        return createAnimator(target, "translationX", duration, interpolator, l, values);
    }

    public static Animator createTranslationYAnimator(View target, long duration, Interpolator interpolator, Animator.AnimatorListener l, float... values) {
        return createAnimator(target,"translationY",duration,interpolator, l, values);
    }

    public static Animator createScaleXAnimator(View target, long duration, Interpolator interpolator, Animator.AnimatorListener l, float... values) {
        return createAnimator(target,"scaleX", duration, interpolator, l, values);
    }

    public static Animator createScaleYAnimator(View target, long duration, Interpolator interpolator, Animator.AnimatorListener l, float... values) {
        return createAnimator(target, "scaleY", duration,interpolator, l, values);
    }

    /**
     * X is the absolute position, left plus translationX. A value of 0 moves the view to its
     * parent's left edge whatever its layout position.
     */
    public static Animator createXAnimator(View target, long duration, Interpolator interpolator, Animator.AnimatorListener l, float... values) {
        return createAnimator(target, "X", duration, interpolator, l, values);
    }
}
