/*
 * onMeasure walks the visible children in order, adding each width plus margins to the current
 * line, and starts a new line when the next child would pass the available width; the line heights
 * add up to the layout's height. onLayout repeats the same line-breaking walk over the measured
 * sizes and hands each finished line to layoutLine. layoutLine places that line's children left to
 * right and aligns each one vertically within the line's height. The layout-params overrides give
 * every child FlowLayoutParams, which the measure and layout code cast to.
 */
package com.lorrevo.beautylive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import unnamed.FlowLayoutParams;

/**
 * Places its children left to right and wraps into a new line when one no longer fits; within a
 * line each child sits by its layout_gravity (top, center_vertical or bottom).
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every child stays on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, usedWidth = 0, totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole spec, less padding and its own margins, not
            // against the space left on the current line.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A line breaks only if it already holds a child, so a child wider than maxWidth gets
            // a line of its own instead of an empty line before it. E.g. with maxWidth 300 and
            // three children 120 wide: 120, then 240, then 360 > 300 wraps, giving lines of 240
            // and 120 and usedWidth 240.
            if (lineWidth + cw > maxWidth && lineWidth > 0) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        // The last line never reaches the wrap branch, so its width and height are added here.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        // Only EXACTLY keeps the given width; AT_MOST and UNSPECIFIED take the widest line plus
        // padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge in the view's own coordinates; since x starts at paddingLeft, the wrap test
        // below matches the one in onMeasure.
        int maxRight = r - l - getPaddingRight();
        int count = getChildCount();
        int lineStart = 0;
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        // The loop runs one step past the last child, and the null child of that step forces the
        // final line to be laid out.
        for (int i = 0; i <= count; i++) {
            View child = i < count ? getChildAt(i) : null;
            if (child != null && child.getVisibility() == GONE) {
                continue;
            }
            int cw = 0, ch = 0;
            if (child != null) {
                FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
                cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
            if (child == null || (x + cw > maxRight && x > getPaddingLeft())) {
                layoutLine(lineStart, i, y, lineHeight);
                // The child that did not fit starts the next line, and layoutLine skips any GONE
                // children inside a range.
                lineStart = i;
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    private void layoutLine(int start, int end, int top, int lineHeight) {
        int x = getPaddingLeft();
        for (int i = start; i < end; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // -1 means no gravity was set and is treated as top; otherwise only the vertical bits
            // count, so a horizontal gravity has no effect.
            int gravity = lp.gravity == -1 ? Gravity.TOP : lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int childTop = top + lp.topMargin;
            if (gravity == Gravity.CENTER_VERTICAL) {
                childTop += (lineHeight - ch) / 2;
            } else if (gravity == Gravity.BOTTOM) {
                // Bottom gravity puts the end of the child's bottom margin on the bottom of the
                // line.
                childTop += lineHeight - ch;
            }
            int left = x + lp.leftMargin;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FlowLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new FlowLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new FlowLayoutParams(p);
    }

    /**
     * Returning false for other params makes the ViewGroup convert them through
     * generateLayoutParams(LayoutParams) when a child is added, so the casts to FlowLayoutParams
     * hold.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof FlowLayoutParams;
    }
}
