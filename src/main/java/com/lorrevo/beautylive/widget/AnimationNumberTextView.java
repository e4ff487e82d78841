/*
 * TextView that counts up to a number by animation. setNumber sets a start of 0 and an end value;
 * start then runs a ValueAnimator over that range, as ints or as floats depending on mode, handing
 * each frame to an update listener bound to this view. state marks a run in progress, so start
 * does nothing while one runs. The static accessors expose the state setter, the end value, the
 * enabled flag and the end listener to code outside the class.
 */
package com.lorrevo.beautylive.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.NumberAnimationUpdateListener;
import unnamed.TextAnimationUpdateListener;

public class AnimationNumberTextView extends TextView {

	/**
	 * mode 1 picks the integer animation and any other value the float one; setNumber is the only
	 * setter and always sets 1.
	 */
	private int mode = 1;
	private float startValue, endValue;
	private int state = 0;
	private long duration = 1000L;
	private boolean animationEnabled = true;
	/**
	 * Holds the largest value with 1 to 9 digits, followed by Integer.MAX_VALUE.
	 */
	static final int[] DIGIT_LIMITS = { 9, 99, 999, 9999, 99999, 999999,
			9999999, 99999999, 999999999, Integer.MAX_VALUE };

	/**
	 * Told when the count-up reaches its end value.
	 */
	public interface AnimationEndListener {
		void onAnimationEnd();
	}

	private AnimationEndListener endListener = null;

	public AnimationNumberTextView(Context context) {
		super(context);
	}

	public AnimationNumberTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AnimationNumberTextView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public AnimationNumberTextView setNumber(int number) {
		mode = 1;
		this.startValue = 0;
		this.endValue = number;
		return this;
	}

	public boolean isRunning() {
		return state == 1;
	}

	public void start() {
		// A second start while state is 1 is ignored; within this class state changes back only
		// through setAnimState.
		if (!isRunning()) {
			state = 1;
			if (mode == 1) {
				animateInt();
			} else {
				animateFloat();
			}
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

	public void setOnEnd(AnimationEndListener listener) {
		endListener = listener;
	}

	private void animateInt() {
		// The float bounds are cast to int, which truncates, e.g. an end of 12.7 animates to 12.
		ValueAnimator animator = ValueAnimator.ofInt((int) startValue,
				(int) endValue);
		animator.setDuration(duration);
		animator.addUpdateListener(new TextAnimationUpdateListener(this));
		animator.start();
	}

	private void animateFloat() {
		ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
		animator.setDuration(duration);
		animator.addUpdateListener(new NumberAnimationUpdateListener(this));
		animator.start();
	}

    public static int setAnimState(AnimationNumberTextView me, int value) {
        return me.state = value;
    }

    public static boolean isAnimationEnabled(AnimationNumberTextView me) {
        return me.animationEnabled;
    }

    public static float getEndValue(AnimationNumberTextView me) {
        return me.endValue;
    }

    public static AnimationEndListener getEndListener(AnimationNumberTextView me) {
        return me.endListener;
    }
}
