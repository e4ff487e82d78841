/*
 * A row view for one question: who asked and when, the text, a photo grid, tags, and a flag that
 * is either an answer button or an answer-state label. The constructor inflates the row layout
 * into this view. ButterKnife then fills the annotated fields, from onFinishInflate when the view
 * comes from XML, or from bindViewsIfNeeded on attach or at the start of setQuestion. setQuestion
 * copies one QuestionItemBean into the children, so one instance can be reused for many beans.
 * onDetachedFromWindow releases the bindings again.
 */
package com.lorrevo.beautylive.ui.widget.raceanswer;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.raceanswer.QuestionItemBean;
import com.lorrevo.beautylive.widget.CircleImageView;
import com.lorrevo.beautylive.widget.flow.FlowTagLayout;
import com.lorrevo.beautylive.widget.nineimage.NineGridView;

import java.util.Collection;

import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;
import unnamed.QuestionFlagClickListener;
import unnamed.QuestionPhotoAdapter;
import unnamed.QuestionTagAdapter;
import unnamed.TimeUtil;

public class QuestionItemLayout extends RelativeLayout {
    @BindView(R.id.iv_inquirer_avatar)
    public CircleImageView mInquirerAvatar;
    @BindView(R.id.tv_inquirer_name)
    public TextView mInquirerName;
    @BindView(R.id.tv_time)
    public TextView mTime;
    @BindView(R.id.tv_content_text)
    public TextView mContentText;
    @BindView(R.id.tag_flow_layout)
    public FlowTagLayout mTags;
    @BindView(R.id.contrainer_imgs)
    public NineGridView mContentImgs;
    @BindView(R.id.tv_flag)
    public TextView mFlag;

    private Unbinder unbinder;

    public QuestionItemLayout(Context context) {
        this(context, null);
    }

    public QuestionItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the inflated children directly to this RelativeLayout,
        // which is where the bindings look them up by id.
        LayoutInflater.from(context).inflate(R.layout.screens2_layout_question_item, this);
    }

    /**
     * Null or empty text hides the view and keeps its old text. Non-empty text is set and the
     * view is shown again.
     */
    private void setTextOrHide(TextView tv, String str) {
        if (TextUtils.isEmpty(str)) {
            tv.setVisibility(GONE);
        } else {
            tv.setText(str);
            tv.setVisibility(VISIBLE);
        }
    }

    /**
     * askStatus 0 turns the flag into an answer button with a click handler for this bean.
     * Otherwise an answerStatus of 0, 1 or 2 picks a colored label on a cleared background, and
     * any other value except -1 empties the text. With a non-zero askStatus and an answerStatus of
     * -1, nothing on the flag changes, so it keeps whatever the previous bean left on it.
     */
    private void updateFlagState(QuestionItemBean bean) {
        if (bean.askStatus == 0) {
            mFlag.setBackgroundResource(R.drawable.screens2_flag_bg);
            mFlag.setTextColor(Color.WHITE);
            mFlag.setText(R.string.screens2_go_answer);
            mFlag.setOnClickListener(new QuestionFlagClickListener(this, bean));
        } else if (bean.answerStatus != -1) {
            mFlag.setBackgroundColor(0);
            switch (bean.answerStatus) {
                case 0:
                    mFlag.setTextColor(getResources().getColor(R.color.screens2_answer_status_waiting));
                    mFlag.setText(R.string.screens2_answer_status_waiting);
                    break;
                case 1:
                    mFlag.setTextColor(getResources().getColor(R.color.screens2_answer_status_done));
                    mFlag.setText(R.string.screens2_answer_status_done);
                    break;
                case 2:
                    mFlag.setTextColor(getResources().getColor(R.color.screens2_answer_status_rejected));
                    mFlag.setText(R.string.screens2_answer_status_rejected);
                    break;
                default:
                    mFlag.setText("");
                    break;
            }
        }
    }

    /**
     * Nothing in this class makes mFlag visible again after this.
     */
    public void hideFlag() {
        mFlag.setVisibility(GONE);
    }

    /**
     * A null user clears the avatar and name.
     */
    public void setQuestion(QuestionItemBean bean) {
        // Binding first lets this run before the view is attached, or when it was built in code,
        // where the fields would otherwise still be null.
        bindViewsIfNeeded();
        if (bean.user != null) {
            LoggingImageLoader.getInstance().displayImage(bean.user.avatar, mInquirerAvatar, DisplayOptionsFactory.defaultOptions());
            mInquirerName.setText(bean.user.nickName);
        } else {
            LoggingImageLoader.getInstance().displayImage((String) null, mInquirerAvatar, DisplayOptionsFactory.defaultOptions());
            mInquirerName.setText("");
        }

        setTextOrHide(mContentText, bean.content);


        // The gap between the current time and bean.askTime is formatted and inserted into the
        // asked-ago string resource.
        String interval = getContext().getString(R.string.screens2_asked_ago, TimeUtil.formatInterval(System.currentTimeMillis(), bean.askTime));
        mTime.setText(interval);

        QuestionPhotoAdapter imageAdapter = new QuestionPhotoAdapter(getContext(), bean.photos);
        // This is a class-level call on NineGridView, not a setting made on mContentImgs alone.
        NineGridView.setImageLoader(LoggingImageLoader.getInstance());
        mContentImgs.setAdapter(imageAdapter);

        // A fresh tag adapter on every call keeps the previous bean's tags out. The labels are
        // added only after the adapter is attached to mTags.
        QuestionTagAdapter labelAdapter = new QuestionTagAdapter(getContext());
        mTags.setAdapter(labelAdapter);
        labelAdapter.addTags((Collection) bean.labels);

        updateFlagState(bean);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Covers views built in code, where onFinishInflate never runs, and views reattached after
        // onDetachedFromWindow released their bindings.
        bindViewsIfNeeded();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the bindings; they are made again on the next attach or bind.
        unbinder.unbind();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs only when this view itself is inflated from XML, once its children exist.
        unbinder = ButterKnife.bind(this);
    }

    /**
     * mFlag serves as the marker for whether bindings exist, so a call while it is set does
     * nothing.
     */
    private void bindViewsIfNeeded() {
        if (mFlag == null) {
            unbinder = ButterKnife.bind(this);
        }
    }
}
