/*
 * A text view that shows its text either cut to collapsedLines lines with a trailing ellipsis or
 * in full, and reports state changes to a listener. setExpandableText chooses the state. When it
 * asks for the collapsed state, the next onMeasure first measures with no line limit to learn
 * whether cutting is needed, and reports the answer through onLinesChecked.
 */
package com.lorrevo.beautylive.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import android.support.v7.widget.AppCompatTextView;
import unnamed.ExpandStateListener;

public class ExpandableTextView extends AppCompatTextView {

    /**
     * The line limit used in the collapsed state.
     */
    private int collapsedLines = 3;
    private ExpandStateListener listener;
    /**
     * setExpandableText sets this for collapsed text, and the first onMeasure after it clears it,
     * so the fit check runs once per text.
     */
    private boolean pendingMeasure;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void expand() {
        setMaxLines(Integer.MAX_VALUE);

        if (listener != null) {
            listener.onExpand();
        }
    }

    public void setExpandableText(CharSequence text, boolean expanded) {
        pendingMeasure = !expanded;

        if (expanded) {
            expand();
        } else {
            collapse();
        }

        setText(text);
    }

    public void collapse() {
        setMaxLines(collapsedLines);

        if (listener != null) {
            listener.onCollapse();
        }
    }

    /**
     * With the limit of 3, a text taking 5 lines is measured in full, reported as false, capped at
     * 3 and measured again. A text taking 2 lines is reported as true and keeps no line limit.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (pendingMeasure == false) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        } else {
            pendingMeasure = false;
        }

        // measure the full text first to find out whether it fits in the collapsed lines
        setMaxLines(Integer.MAX_VALUE);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getLineCount() <= collapsedLines) {
            if (listener != null) {
                listener.onLinesChecked(true);
            }
            return;
        }

        setMaxLines(collapsedLines);

        if (listener != null) {
            listener.onLinesChecked(false);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setListener(ExpandStateListener listener) {
        this.listener = listener;
    }
}
