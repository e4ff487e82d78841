/*
 * Sizes the content child (the first child that is not the built-in ProgressBar) to fill the
 * padded area. The progress bar is centred in a strip mTotalDragDistance tall at the top. A
 * downward drag is intercepted only when the target cannot scroll up and no refresh is running.
 * The target then follows the finger at half speed, capped at 1.5 times the drag distance.
 * Releasing past the drag distance animates the target to the refresh position; otherwise it
 * animates back to the top. The animation listeners read and update this state through the static
 * accessors, and mCurrentOffsetTop carries the target's position across layout passes.
 */
package com.lorrevo.beautylive.widget.meituanptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

import unnamed.OnRefreshListener;
import unnamed.RefreshAnimationListener;
import unnamed.ResetAnimationListener;

/**
 * Pull-to-refresh container: its one content child (the target) is dragged down to show a refresh
 * view above it; releasing past the drag distance starts a refresh and notifies the listener.
 * The static accessors serve RefreshAnimationListener and ResetAnimationListener.
 */
public class MeiTuanPullRefreshLayout extends ViewGroup {
    /**
     * The target moves half as far as the finger.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_DURATION = 300;

    private View mTarget;
    private View mRefreshView;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private boolean mNotify;
    /**
     * Stays -1 until the first layout, which sets it to the top padding. After that it holds the
     * target's current top, so a relayout keeps a dragged or refreshing target where it is.
     */
    private int mCurrentOffsetTop = -1;
    private int mTotalDragDistance;
    private int mTouchSlop;
    private float mInitialMotionY;
    private boolean mIsBeingDragged;
    private int mFrom;

    public MeiTuanPullRefreshLayout(Context context) {
        this(context, null);
    }

    public MeiTuanPullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 64 dp serves as both the release threshold and the resting offset during a refresh; at
        // density 3 it is 192 px.
        mTotalDragDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
        mRefreshView = new ProgressBar(context);
        mRefreshView.setVisibility(View.GONE);
        addView(mRefreshView);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setRefreshing(boolean refreshing) {
        setRefreshing(refreshing, false);
    }

    private void setRefreshing(boolean refreshing, boolean notify) {
        // Calling with the current value starts no animation.
        if (mRefreshing == refreshing) {
            return;
        }
        ensureTarget();
        mRefreshing = refreshing;
        // Stored for the refresh animation listener, which reads it through shouldNotify. The
        // public setRefreshing passes false; a user's release passes true.
        mNotify = notify;
        if (refreshing) {
            animateTo(getPaddingTop() + mTotalDragDistance, new RefreshAnimationListener(this));
        } else {
            animateTo(getPaddingTop(), new ResetAnimationListener(this));
        }
    }

    private void animateTo(final int end, Animation.AnimationListener listener) {
        if (mTarget == null) {
            return;
        }
        // The animation starts from the target's current top, so it continues smoothly from
        // wherever the drag left it.
        mFrom = mTarget.getTop();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Example: animating from 150 to 0, at interpolated time 0.5 the target sits at
                // 150 + (0 - 150) * 0.5 = 75.
                moveTargetTo((int) (mFrom + (end - mFrom) * interpolatedTime));
            }
        };
        animation.setDuration(ANIMATION_DURATION);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setAnimationListener(listener);
        // Any running move is cancelled first, so two animations never drive the target at once.
        clearAnimation();
        startAnimation(animation);
    }

    private void moveTargetTo(int top) {
        // offsetTopAndBottom shifts the view by a delta without a layout pass. The new top is
        // therefore recorded for the next onLayout.
        mTarget.offsetTopAndBottom(top - mTarget.getTop());
        mCurrentOffsetTop = mTarget.getTop();
        invalidate();
    }

    /**
     * Picks the first child other than the progress bar. The bar is added in the constructor, so
     * the target is a child added after it.
     */
    private void ensureTarget() {
        if (mTarget == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mRefreshView) {
                    mTarget = child;
                    break;
                }
            }
        }
    }

    private boolean canChildScrollUp() {
        // Direction -1 asks whether the content can still scroll towards its top; if it can, the
        // drag belongs to the content.
        return mTarget != null && mTarget.canScrollVertically(-1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ensureTarget();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (mTarget != null) {
            // The target is forced to exactly the padded size, whatever its own layout params ask
            // for.
            mTarget.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // The progress bar may be at most the drag distance tall, so it fits in the strip
        // uncovered at the refresh offset.
        mRefreshView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(mTotalDragDistance, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ensureTarget();
        if (mCurrentOffsetTop < 0) {
            mCurrentOffsetTop = getPaddingTop();
        }
        int width = getMeasuredWidth();
        int left = getPaddingLeft();
        if (mTarget != null) {
            mTarget.layout(left, mCurrentOffsetTop, left + mTarget.getMeasuredWidth(), mCurrentOffsetTop + mTarget.getMeasuredHeight());
        }
        int refreshLeft = (width - mRefreshView.getMeasuredWidth()) / 2;
        // Example: a 192 px strip and a 96 px bar put the bar 48 px below the top padding.
        int refreshTop = getPaddingTop() + (mTotalDragDistance - mRefreshView.getMeasuredHeight()) / 2;
        mRefreshView.layout(refreshLeft, refreshTop, refreshLeft + mRefreshView.getMeasuredWidth(), refreshTop + mRefreshView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        if (!isEnabled() || canChildScrollUp() || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotionY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move beyond the touch slop starts a drag; upward moves never do.
                if (ev.getY() - mInitialMotionY > mTouchSlop) {
                    mIsBeingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent.
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mTarget == null || mRefreshing) {
            return false;
        }
        // Measured from the y stored at DOWN; for example, a finger 300 px below that point gives
        // 150 px.
        float overScroll = (ev.getY() - mInitialMotionY) * DRAG_RATE;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotionY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mIsBeingDragged = true;
                mRefreshView.setVisibility(overScroll > 0 ? View.VISIBLE : View.GONE);
                // Example: with a 192 px drag distance the offset stops at 288 px, and an upward
                // drag is clamped to 0.
                moveTargetTo(getPaddingTop() + (int) Math.max(0, Math.min(overScroll, mTotalDragDistance * 1.5f)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                // With a 192 px threshold, releasing at 150 px animates back to the top, while 200
                // px starts a refresh that notifies the listener.
                if (overScroll > mTotalDragDistance) {
                    setRefreshing(true, true);
                } else {
                    mRefreshing = false;
                    animateTo(getPaddingTop(), new ResetAnimationListener(this));
                }
                return false;
        }
        return true;
    }

    public static View getRefreshView(MeiTuanPullRefreshLayout layout) {
        return layout.mRefreshView;
    }

    public static View getTargetView(MeiTuanPullRefreshLayout layout) {
        return layout.mTarget;
    }

    public static OnRefreshListener getRefreshListener(MeiTuanPullRefreshLayout layout) {
        return layout.mListener;
    }

    public static void setCurrentOffsetTop(MeiTuanPullRefreshLayout layout, int top) {
        layout.mCurrentOffsetTop = top;
    }

    public static boolean isRefreshing(MeiTuanPullRefreshLayout layout) {
        return layout.mRefreshing;
    }

    public static boolean shouldNotify(MeiTuanPullRefreshLayout layout) {
        return layout.mNotify;
    }

    /** Puts the target back at its resting place. */
    public static void reset(MeiTuanPullRefreshLayout layout) {
        if (layout.mTarget != null) {
            layout.moveTargetTo(layout.getPaddingTop());
        }
    }
}
