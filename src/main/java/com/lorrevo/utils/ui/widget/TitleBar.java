/*
 * Shows a custom title bar with left, center and right areas, a right control area, a second
 * two-line center block, a subtitle and a divider, all inflated from one layout. The constructor
 * first finds the views, then applies the XML attributes for visibility, texts, images and
 * background, and then registers itself as the click listener of the left, right and right control
 * areas. onClick dispatches on the clicked view's id to the matching listener. When the left area
 * has no listener, a key event is injected through the shell instead. Most setters for images,
 * text or views call showLeft, showRight or showRightControl first, so setting content also makes
 * that area visible and enabled.
 */
package com.lorrevo.utils.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;

import android.support.v4.content.ContextCompat;
import unnamed.OnLeftClickListener;
import unnamed.OnRightClickListener;
import unnamed.OnRightControlClickListener;
import com.lorrevo.beautylive.R;

/**
 * 标题栏自定义
 */
public class TitleBar extends RelativeLayout implements View.OnClickListener {

  /**
   * Kept from the constructor and used to load drawables, colours and strings.
   */
  private Context context;
  private int rightImageRes;
  private String rightLabel;
  private OnRightControlClickListener rightControlListener;
  private TextView rightControlTextView;
  private TextView subTitleView;
  private TextView leftTextView;
  private TextView rightTextView;
  private RelativeLayout leftLayout;
  private RelativeLayout centerLayout;
  private RelativeLayout rightLayout;
  private RelativeLayout rightControlLayout;
  /**
   * These flags follow the visibility set by the show and hide methods. No method sets
   * showRightControl back to false.
   */
  private boolean showLeft;
  private boolean showRight;
  private boolean showRightControl;
  private String leftLabel;
  private int leftImageRes;
  private int titleBgRes;
  private OnLeftClickListener leftListener;
  private OnRightClickListener rightListener;
  private int titleImageRes;
  /**
   * Holds the last value from the XML attribute or setTitle. Text written through getDefaultCenter
   * does not update it.
   */
  private String title;
  private TextView centerTextView;
  private TextView centerTitleOneView;
  private TextView centerTitleTwoView;
  private RelativeLayout centerTwoLayout;
  private RelativeLayout rootLayout;
  /**
   * Stays null until setSubTitle is called, because applyAttributes never reads a subtitle.
   */
  private String subTitle;
  private View dividerView;

  public TitleBar(Context context) {
    this(context, null);
  }

  public TitleBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The order matters: initViews must find the child views before applyAttributes writes into
   * them, and the listeners are attached last.
   */
  public TitleBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
    initViews();
    applyAttributes(attrs);
    bindListeners();
  }

  /**
   * Without attributes, the left area is shown, the right area is hidden and the background is the
   * white colour resource. Text attributes that are not set come back as null, which TextView
   * shows as empty text.
   */
  private void applyAttributes(AttributeSet attrs) {
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
    showLeft = ta.getBoolean(R.styleable.TitleBar_isShowLeft, true);
    showRight = ta.getBoolean(R.styleable.TitleBar_isShowRight, false);
    if (showRight) {
      showRight();
    } else {
      hideRight();
    }
    if (showLeft) {
      showLeft();
    } else {
      hideLeft();
    }
    title = ta.getString(R.styleable.TitleBar_titleStr);
    centerTextView.setText(title);
    leftLabel = ta.getString(R.styleable.TitleBar_left_text);
    leftTextView.setText(leftLabel);

    rightLabel = ta.getString(R.styleable.TitleBar_right_text);
    rightTextView.setText(rightLabel);

    titleImageRes = ta.getResourceId(R.styleable.TitleBar_title_img, 0);

    titleBgRes = ta.getResourceId(R.styleable.TitleBar_title_bg, R.color.white);
    rootLayout.setBackgroundResource(titleBgRes);
    // The title image is drawn to the left of the title text, and only when an attribute supplies
    // one.
    if (titleImageRes != 0) {
      Drawable tmpDraw = this.context.getResources().getDrawable(titleImageRes);
      centerTextView.setCompoundDrawablesWithIntrinsicBounds(tmpDraw, null, null, null);
    }

    // Unlike the title and right images, the left image is always set, falling back to
    // custom_titlebar_selector.
    leftImageRes = ta.getResourceId(R.styleable.TitleBar_left_img, R.drawable.custom_titlebar_selector);
    Drawable tmpDraw = this.context.getResources().getDrawable(leftImageRes);
    leftTextView.setCompoundDrawablesWithIntrinsicBounds(tmpDraw, null, null, null);

    rightImageRes = ta.getResourceId(R.styleable.TitleBar_right_img, 0);
    if(rightImageRes != 0){
      tmpDraw = this.context.getResources().getDrawable(rightImageRes);
      rightTextView.setCompoundDrawablesWithIntrinsicBounds(tmpDraw, null, null, null);
    }

    // Recycled only after every attribute has been read.
    ta.recycle();
  }

  private void initViews() {
    LayoutInflater.from(context).inflate(R.layout.custom_titlebar, this, true);
    rootLayout = (RelativeLayout) findViewById(R.id.title_bar);
    leftLayout = (RelativeLayout) findViewById(R.id.title_bar_left);
    centerLayout = (RelativeLayout) findViewById(R.id.title_bar_center);
    rightLayout = (RelativeLayout) findViewById(R.id.title_bar_right);
    rightControlLayout = (RelativeLayout) findViewById(R.id.title_bar_right_control);
    leftTextView = (TextView) findViewById(R.id.title_bar_left_default);
    centerTextView = (TextView) findViewById(R.id.title_bar_center_default);
    rightTextView = (TextView) findViewById(R.id.title_bar_right_default);
    subTitleView = (TextView) findViewById(R.id.title_bar_center_default2);
    rightControlTextView = (TextView) findViewById(R.id.title_bar_right_control_tv);
    dividerView = findViewById(R.id.divider_v);
    centerTwoLayout = (RelativeLayout) findViewById(R.id.title_bar_center_two);
    centerTitleOneView = (TextView) findViewById(R.id.title_bar_center_default_one);
    centerTitleTwoView = (TextView) findViewById(R.id.title_bar_center_default_two);
  }

  private void bindListeners() {
    leftLayout.setOnClickListener(this);
    rightLayout.setOnClickListener(this);
    rightControlLayout.setOnClickListener(this);
  }

  /**
   * GONE together with disabled means the area takes no space and ignores clicks.
   */
  public void hideLeft() {
    showLeft = false;
    leftLayout.setEnabled(false);
    leftLayout.setVisibility(View.GONE);
  }

  /**
   * Starts a separate shell process that runs "input keyevent 4". An IOException from starting
   * that process is only printed.
   */
  private void simulateBackKey() {
    try {
      Runtime.getRuntime().exec("input keyevent 4");
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public void showLeft() {
    showLeft = true;
    leftLayout.setEnabled(true);
    leftLayout.setVisibility(View.VISIBLE);
  }

  public void showRight() {
    showRight = true;
    rightLayout.setEnabled(true);
    rightLayout.setVisibility(View.VISIBLE);
  }

  public void hideRight() {
    showRight = false;
    rightLayout.setEnabled(false);
    rightLayout.setVisibility(View.GONE);
  }

  public void showRightControl() {
    showRightControl = true;
    rightControlLayout.setEnabled(true);
    rightControlLayout.setVisibility(View.VISIBLE);
  }

  public TextView getDefaultCenter() {
    return centerTextView;
  }

  public TextView getDefaultLeft() {
    return leftTextView;
  }

  public TextView getDefaultRight() {
    return rightTextView;
  }

  public String getRightText() {
    return rightTextView.getText().toString();
  }

  public String getSubTitle() {
    return subTitle;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.title_bar_left) {
      // Clickability is switched off while the listener or key injection runs and turned back on
      // after it returns.
      leftLayout.setClickable(false);
      if (leftListener != null) {
        leftListener.onLeftClick();
      } else {
        simulateBackKey();
      }
      leftLayout.setClickable(true);
    } else if (id == R.id.title_bar_right) {
      // The right and right control areas do nothing when no listener is registered.
      if (rightListener != null) {
        rightListener.onRightClick();
      }
    } else if (id == R.id.title_bar_right_control) {
      if (rightControlListener != null) {
        rightControlListener.onRightControlClick();
      }
    }
  }

  /**
   * Clears the text. The image is drawn at its intrinsic size.
   */
  public void setCenterImage(int resId) {
    centerTextView.setText("");
    Drawable tmpDraw = this.context.getResources().getDrawable(resId);
    centerTextView.setCompoundDrawablesWithIntrinsicBounds(tmpDraw, null, null, null);
  }

  /**
   * Takes a colour resource id, not a colour. Below API 23 it uses the single-argument getColor;
   * from 23 on it uses the overload with a null theme.
   */
  public void setCenterTextColor(int colorResId) {
    if (Build.VERSION.SDK_INT < 23) {
      centerTextView.setTextColor(context.getResources().getColor(colorResId));
    } else {
      centerTextView.setTextColor(getResources().getColor(colorResId, null));
    }
  }

  public void setCenterTextSize(float size) {
    centerTextView.setTextSize(size);
  }

  public void setCenterTitleOne(String title) {
    centerTitleOneView.setText(title);
  }

  /**
   * alpha runs from 0 to 255 and is applied to white. setCenterTitleTwoAlpha applies the same range
   * to light grey.
   */
  public void setCenterTitleOneAlpha(int alpha) {
    // For example, alpha 128 gives half-transparent white, 0x80FFFFFF.
    centerTitleOneView.setTextColor(Color.argb(alpha, 255, 255, 255));
  }

  public void setCenterTitleOneColor(int color) {
    centerTitleOneView.setTextColor(color);
  }

  public void setCenterTitleTwo(String title) {
    centerTitleTwoView.setText(title);
  }

  public void setCenterTitleTwoAlpha(int alpha) {
    // Alpha 255 gives opaque 0xFFD8D8D8.
    centerTitleTwoView.setTextColor(Color.argb(alpha, 216, 216, 216));
  }

  public void setCenterTitleTwoColor(int color) {
    centerTitleTwoView.setTextColor(color);
  }

  /**
   * Removes every existing child of the center area before adding the new view.
   */
  public void setCenterView(View view) {
    centerLayout.removeAllViews();
    centerLayout.addView(view);
  }

  public void setDividerColor(int color) {
    dividerView.setBackgroundColor(color);
  }

  /**
   * INVISIBLE keeps the divider's space in the layout, where GONE would not.
   */
  public void setDividerStatus(boolean isShow) {
    if (isShow) {
      dividerView.setVisibility(VISIBLE);
    } else {
      dividerView.setVisibility(INVISIBLE);
    }
  }

  /**
   * Clears the text, so only the image is shown, placed to the left.
   */
  public void setLeftImage(int resId) {
    showLeft();
    leftTextView.setText("");
    Drawable tmpDraw = this.context.getResources().getDrawable(resId);
    leftTextView.setCompoundDrawablesWithIntrinsicBounds(tmpDraw, null, null, null);
  }

  /**
   * Removing the compound drawables also drops the default left selector image.
   */
  public void setLeftText(String text) {
    showLeft();
    leftTextView.setText(text);
    leftTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
  }

  /**
   * Replaces all children of the left area with the given view.
   */
  public void setLeftView(View view) {
    showLeft();
    leftLayout.removeAllViews();
    leftLayout.addView(view);
  }

  public void setOnLeftClickListener(OnLeftClickListener leftListener) {
    this.leftListener = leftListener;
  }

  public void setOnRightClickListener(OnRightClickListener rightListener) {
    this.rightListener = rightListener;
  }

  public void setOnRightControlClickListener(OnRightControlClickListener rightControlListener) {
    this.rightControlListener = rightControlListener;
  }

  /**
   * Resolves the colour resource through ContextCompat. Like the text setters, it also removes any
   * right image.
   */
  public void setRightColor(int colorResId) {
    showRight();
    rightTextView.setTextColor(ContextCompat.getColor(getContext(), colorResId));
    rightTextView.setCompoundDrawables(null, null, null, null);
  }

  public void setRightControlImage(int resId) {
    showRightControl();
    rightControlTextView.setText("");
    Drawable tmpDraw = this.context.getResources().getDrawable(resId);
    rightControlTextView.setCompoundDrawablesWithIntrinsicBounds(tmpDraw, null, null, null);
  }

  /**
   * This setter puts the image on the right side of the empty text; the other image setters put it
   * on the left.
   */
  public void setRightImage(int resId) {
    showRight();
    rightTextView.setText("");
    Drawable tmpDraw = this.context.getResources().getDrawable(resId);
    rightTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, tmpDraw, null);
  }

  /**
   * resId is a string resource id here, not a colour.
   */
  public void setRightText(int resId) {
    showRight();
    rightTextView.setText(getResources().getText(resId));
    rightTextView.setCompoundDrawables(null, null, null, null);
  }

  /**
   * Passing null sets empty text, while the area is still shown.
   */
  public void setRightText(String text) {
    showRight();
    rightTextView.setText(text);
    rightTextView.setCompoundDrawables(null, null, null, null);
  }

  /**
   * Replaces all children of the right area with the given view.
   */
  public void setRightView(View view) {
    showRight();
    rightLayout.removeAllViews();
    rightLayout.addView(view);
  }

  /**
   * Stores the value for getSubTitle and removes any drawables from the subtitle view.
   */
  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
    subTitleView.setText(subTitle);
    subTitleView.setCompoundDrawables(null, null, null, null);
  }

  /**
   * Delegates to the String overload, so the cached title also changes.
   */
  public void setTitle(int resId) {
    setTitle(context.getString(resId));
  }

  /**
   * Any title image is removed, so the bar shows only the new text.
   */
  public void setTitle(String title) {
    this.title = title;
    centerTextView.setText(title);
    centerTextView.setCompoundDrawables(null, null, null, null);
  }

  /**
   * Takes a colour value, while setTitleBarViewBgDrawable takes a resource id.
   */
  public void setTitleBarViewBgColor(int color) {
    rootLayout.setBackgroundColor(color);
  }

  public void setTitleBarViewBgDrawable(int resId) {
    rootLayout.setBackgroundResource(resId);
  }

  public void setTitleColor(int color) {
    centerTextView.setTextColor(color);
  }
}
