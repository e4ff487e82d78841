/*
 * Forces a width-to-height ratio given by two integer weights, read from XML attributes or set in
 * code. During measuring, if both weights are positive and exactly one dimension is EXACTLY, the
 * other dimension is computed from it and also made exact. In every other case the FrameLayout
 * measures normally.
 */
package com.lorrevo.utils.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lorrevo.beautylive.R;

public class WeightFrameLayout extends FrameLayout {

  /**
   * -1 means unset. Any value of zero or less turns the ratio off.
   */
  private int widthWeight = -1;
  private int heightWeight = -1;

  public WeightFrameLayout(Context context) {
    this(context, null);
  }

  public WeightFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WeightFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs, defStyleAttr, 0);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public WeightFrameLayout(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readAttributes(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Both constructors that take a style route through here, so the weights come from the same
   * attributes however the view is built.
   */
  private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WeightView, defStyleAttr,
        defStyleRes);
    widthWeight = ta.getInteger(R.styleable.WeightView_width_weight, -1);
    heightWeight = ta.getInteger(R.styleable.WeightView_height_weight, -1);
    ta.recycle();
  }

  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    // Requires positive weights and an exact mode on one dimension only. If both dimensions are
    // exact or neither is, the spec is left unchanged.
    if ((widthWeight > 0) && (heightWeight > 0) && (
        (widthMode == MeasureSpec.EXACTLY) || (heightMode == MeasureSpec.EXACTLY)) && (
        (widthMode != MeasureSpec.EXACTLY) || (heightMode != MeasureSpec.EXACTLY))) {
      if (MeasureSpec.EXACTLY == widthMode) {
        // For example, an exact width of 1080 with weights 16 and 9 gives a height of 9 * 1080 /
        // 16 = 607, truncated by integer division.
        height = heightWeight * width / widthWeight;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
      } else {
        // For example, an exact height of 720 with weights 4 and 3 gives a width of 4 * 720 / 3 =
        // 960.
        width = widthWeight * height / heightWeight;
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * Unchanged values are ignored. A changed value only requests a redraw through invalidate().
   */
  public void setHeightWeight(int weight) {
    if (weight != heightWeight) {
      heightWeight = weight;
      invalidate();
    }
  }

  public void setWidthWeight(int weight) {
    if (weight != widthWeight) {
      widthWeight = weight;
      invalidate();
    }
  }

}
