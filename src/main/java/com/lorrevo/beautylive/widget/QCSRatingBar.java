/*
 * Draws a row of check boxes used as rating stars, built from styled attributes and rebuilt by
 * refreshStars whenever the star count or selection changes. The first countSelected boxes are
 * checked, and each box gets a click listener carrying its index. Static accessors expose the
 * count, the selection and the listener to code outside the class.
 */
package com.lorrevo.beautylive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.lorrevo.beautylive.R;

import unnamed.DateTimePickerHelper;
import unnamed.OnRatingChangeListener;
import unnamed.RatingClickListener;

public class QCSRatingBar extends LinearLayout {

    private int countNum;
    private int countSelected;
    private boolean enabled;
    private boolean gradientStars;
    private float starSize;
    private float starMargin;
    private int starBackground;
    private OnRatingChangeListener onRatingChangeListener;

    public QCSRatingBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by their position in R.styleable.QCSRatingBar. The defaults are 5
        // stars, none selected, not clickable, and no gradient.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QCSRatingBar);
        countNum = array.getInt(0, 5);
        countSelected = array.getInt(3, 0);
        enabled = array.getBoolean(1, false);
        gradientStars = array.getBoolean(5, false);

        starSize = array.getDimension(2,
                DateTimePickerHelper.dpToPx(context, 0.0F));

        starMargin = array.getDimension(6,
                DateTimePickerHelper.dpToPx(context, 0.0F));

        // -1 marks that no background was given; refreshStars then swaps in the default selector.
        starBackground = array.getResourceId(4, -1);
        array.recycle();

        refreshStars();
    }

    public static int countNumOf(QCSRatingBar bar) {
        return bar.countNum;
    }

    /**
     * Writes the selection without rebuilding the stars, so the checked boxes on screen do not
     * change here.
     */
    public static int updateCountSelected(QCSRatingBar bar, int countSelected) {
        bar.countSelected = countSelected;
        return countSelected;
    }

    private void refreshStars() {
        // Clearing first keeps repeated calls from adding a second row of stars.
        removeAllViews();

        for (int i = 0; i < countNum; i++) {
            final CheckBox checkBox = new CheckBox(getContext());

            LayoutParams layoutParams;
            // A star size of 0 lets each box take its size from its content and background.
            if (starSize == 0) {
                layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams = new LayoutParams((int) starSize, (int) starSize);
            }

            if (gradientStars && countNum % 2 != 0 && starSize != 0) {
                // set star gradient only when number of countNum is odd.
                Log.e("xxx", layoutParams.width + "");

                // Scales each star by its distance from the nearer end, so the middle star keeps
                // the full size. With 5 stars of 100 px the divisor is 5/2+1 = 3, and the widths
                // are 33, 66, 100, 66 and 33.
                layoutParams.width = (int) (((float) (i > countNum / 2 ? countNum - 1 - i : i) + 1) /
                        (countNum / 2 + 1) * layoutParams.width);
                layoutParams.height = layoutParams.width;

            }
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            // The first star gets only a right margin and the last only a left one, so the row has
            // no outer margins. With a single star only the right margin is set.
            if (i == 0 || i == countNum - 1) {
                if (i == 0) {
                    layoutParams.rightMargin = (int) starMargin;
                } else if (i == countNum - 1) {
                    layoutParams.leftMargin = (int) starMargin;
                }
            } else {
                layoutParams.leftMargin = (int) starMargin;
                layoutParams.rightMargin = (int) starMargin;
            }

            addView(checkBox, layoutParams);

            // A transparent button leaves the background selector as the whole star image.
            checkBox.setButtonDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

            if (starBackground == -1) {
                // Replaced once and kept, so later rebuilds use the same default.
                starBackground = R.drawable.comment_ratingbar_selector;
            }
            checkBox.setBackgroundResource(starBackground);

            // Checks stars 1 through countSelected; with 0, none are checked.
            if (i + 1 <= countSelected) {
                checkBox.setChecked(true);
            }

            checkBox.setEnabled(enabled);
            checkBox.setOnClickListener(new RatingClickListener(this, i));
        }
    }

    public static OnRatingChangeListener ratingListenerOf(QCSRatingBar bar) {
        return bar.onRatingChangeListener;
    }

    public static int countSelectedOf(QCSRatingBar bar) {
        return bar.countSelected;
    }

    public int getCountNum() {
        return countNum;
    }

    public int getCountSelected() {
        return countSelected;
    }

    public OnRatingChangeListener getOnRatingChangeListener() {
        return onRatingChangeListener;
    }

    public void setCountNum(final int countNum) {
        // countSelected is not adjusted, so a selection larger than the new count simply checks
        // every star.
        this.countNum = countNum;
        refreshStars();
    }

    public void setCountSelected(final int countSelected) {
        // Values above countNum are ignored with no rebuild; values at or below it, negative ones
        // included, are accepted.
        if (countSelected <= this.countNum) {
            this.countSelected = countSelected;
            refreshStars();
        }
    }

    public void setOnRatingChangeListener(final OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }
}
