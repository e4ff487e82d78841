/*
 * Shows one question from the "question" parcelable extra, together with either its rules section
 * and record button or the submitted answer. initData sets hasAnswered through showQuestion,
 * toggles the three sections, and requests either the question detail or the answer. Both requests
 * go through the base class's default queue with this activity as listener, and onResponseSuccess
 * tells them apart by response type. onPrepareOptionsMenu inflates one menu for unanswered
 * questions and another for answered ones. Recording is launched with code 0, and a successful
 * result for that code closes the screen.
 */
package com.lorrevo.beautylive.ui.activities.racsanswer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.raceanswer.QuestionItemBean;
import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerAnswerBean;
import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerDetailBean;
import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerQuestionConstants;
import com.lorrevo.beautylive.ui.adapter.raceanswer.RaceAnswerAnswerSuggestionAdapter;
import com.lorrevo.beautylive.ui.widget.raceanswer.QuestionItemLayout;
import com.lorrevo.utils.activity.QuickAskNetVideoActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ScreenUtils;
import unnamed.GsonRequest;
import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;
import unnamed.RecordVideoLauncher;
import unnamed.RuleDialog;
import unnamed.RuleDialogClickListener;
import unnamed.ShareHelper;
import unnamed.SpaceItemDecoration;
import unnamed.ToastUtils;

/**
 * 话题详情页
 */
public class RaceAnswerDetailActivity extends BaseRequestActivity {

    @BindView(R.id.iv_rule_video)
    public ImageView ivRuleVideo;

    @BindView(R.id.ll_rule)
    public LinearLayout llRule;

    @BindView(R.id.tv_suggestion)
    public TextView tvSuggestion;

    @BindView(R.id.tv_status)
    public TextView tvStatus;

    @BindView(R.id.iv_video)
    public ImageView ivVideo;

    @BindView(R.id.tv_video_name)
    public TextView tvVideoName;

    @BindView(R.id.rv_product)
    public RecyclerView rvProduct;

    @BindView(R.id.ll_answer)
    public LinearLayout llAnswer;

    @BindView(R.id.rl_record_video)
    public View rlRecordVideo;

    @BindView(R.id.ib_play)
    public View ibPlay;

    @BindView(R.id.tv_video_check)
    public View tvVideoCheck;

    /**
     * String form of the bean's numeric id. It stays null when no question extra arrives, and
     * initData then closes the screen.
     */
    private String questionId;
    /**
     * True when the question's askStatus is non-zero; it decides which sections are visible, which
     * request is sent and which menu is shown.
     */
    private boolean hasAnswered;

    /**
     * Set by the question-detail response and read by showRuleImage and showRuleDialog, which both
     * check for null.
     */
    private RaceAnswerDetailBean detailBean;
    /**
     * Set by the answer response; showAnswer and onPlayVideoClicked read it.
     */
    private RaceAnswerAnswerBean answerBean;

    /**
     * Decodes an image from the app's assets; it returns null when the asset cannot be opened.
     */
    private Bitmap loadAssetBitmap(String path) {
        Bitmap image = null;
        AssetManager am = getResources().getAssets();
        try {
            InputStream is = am.open(path);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    private void shareDetail() {
        ShareHelper shareHelper = ShareHelper.getInstance();
        // The share picture is a bundled asset, and the share popup is anchored on the record
        // view.
        Bitmap bitmap = loadAssetBitmap("share/share_race_answer_detail.jpg");
        shareHelper.setImage(this, bitmap);
        shareHelper.setActivity(this);
        shareHelper.show(rlRecordVideo);
    }

    private void showQuestion(QuestionItemBean bean) {
        if (bean != null) {
            // Any non-zero askStatus counts as answered; initData relies on this value being set
            // before it branches.
            hasAnswered = bean.askStatus != 0;
            QuestionItemLayout itemLayout = (QuestionItemLayout) findViewById(R.id.view_question);
            if (itemLayout != null) {
                itemLayout.setQuestion(bean);
                // Because of the null check, a layout without view_question skips this step; when
                // the widget exists, it shows the question with its flag hidden.
                itemLayout.hideFlag();
            }
        }
    }

    private void showSuggestions(List<RaceAnswerAnswerBean.ItemBean> itemBeans) {
        rvProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RaceAnswerAnswerSuggestionAdapter adapter = new RaceAnswerAnswerSuggestionAdapter(this, itemBeans,
                null);
        rvProduct.setAdapter(adapter);
        // A 4 dp spacing, converted by ScreenUtils, goes between neighbouring items only; both
        // edges get none.
        int offset = ScreenUtils.dpToPx(4.0);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(offset, 0);
        itemDecoration.setIncludeEdges(false, false);
        rvProduct.addItemDecoration(itemDecoration);
    }

    /**
     * GET for the question detail by id; the response reaches onResponseSuccess as a
     * RaceAnswerDetailBean.
     */
    private void requestQuestion() {
        Map<String, String> map = new HashMap<>();
        map.put("id", questionId);
        GsonRequest<RaceAnswerDetailBean> request = new GsonRequest<>("/ba/ask/question/get", map,
                RaceAnswerDetailBean.class, this);
        request.setMethodGet();
        addQCSGsonRequest2DefaultQueue(request);
        startDefaultQueueRequests(true);
    }

    /**
     * Only a non-empty URL ending in ".mp4" counts, and the check is case-sensitive: "clip.mp4"
     * passes, while "clip.MP4" and "clip.mov" do not.
     */
    private boolean isVideoUrl(String url) {
        return !TextUtils.isEmpty(url) && url.endsWith(".mp4");
    }

    /**
     * GET for the submitted answer by id; the response reaches onResponseSuccess as a
     * RaceAnswerAnswerBean.
     */
    private void requestAnswer() {
        Map<String, String> map = new HashMap<>();
        map.put("id", questionId);
        GsonRequest<RaceAnswerAnswerBean> request = new GsonRequest<>("/ba/ask/question/answer/get", map,
                RaceAnswerAnswerBean.class, this);
        request.setMethodGet();
        addQCSGsonRequest2DefaultQueue(request);
        startDefaultQueueRequests(true);
    }

    private void showRuleImage() {
        if (detailBean != null && !TextUtils.isEmpty(detailBean.getVideo_rule_img_url())) {
            // Caps the image at the view's current width and at five times that width in height; a
            // 300-pixel-wide view allows up to 1500 pixels.
            ivRuleVideo.setMaxWidth(ivRuleVideo.getWidth());
            ivRuleVideo.setMaxHeight(ivRuleVideo.getWidth() * 5);
            LoggingImageLoader.getInstance().displayImage(detailBean.getVideo_rule_img_url(), ivRuleVideo,
                    DisplayOptionsFactory.buildOptions(0, 0, 0));
        }
    }

    private void showAnswer() {
        if (answerBean != null) {
            // This local is the nested answer and hides the field of the same name inside this
            // block.
            RaceAnswerAnswerBean.AnswerBean answerBean = this.answerBean.getAnswer();
            if (!TextUtils.isEmpty(answerBean.getImg_url())) {
                LoggingImageLoader.getInstance().displayImage(answerBean.getImg_url(), ivVideo,
                        DisplayOptionsFactory.thumbnailOptions(0, 0, 0));
            }
            tvVideoName.setText(answerBean.getVideo_title());
            // The status text is written into tvStatus by the shared constants helper, based on
            // answer_status.
            RaceAnswerQuestionConstants.getStatueText(this, tvStatus, answerBean.getAnswer_status());

            // A playable .mp4 shows the play button; any other URL shows tvVideoCheck instead.
            if (isVideoUrl(answerBean.getVideo_url())) {
                ibPlay.setVisibility(View.VISIBLE);
                tvVideoCheck.setVisibility(View.GONE);
            } else {
                ibPlay.setVisibility(View.GONE);
                tvVideoCheck.setVisibility(View.VISIBLE);
            }
            // The suggestion title and list appear only when the answer has at least one item.
            if (answerBean.getItems() != null && answerBean.getItems().size() > 0) {
                tvSuggestion.setVisibility(View.VISIBLE);
                rvProduct.setVisibility(View.VISIBLE);
                showSuggestions(answerBean.getItems());
            } else {
                tvSuggestion.setVisibility(View.GONE);
                rvProduct.setVisibility(View.GONE);
            }
        }
    }

    private void showRuleDialog() {
        RuleDialog dialog = new RuleDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_raceanswer_rule, null);
        dialog.setContentView(view);
        view.findViewById(R.id.iv_close).setOnClickListener(new RuleDialogClickListener(this, dialog));

        TextView tvRule = (TextView) view.findViewById(R.id.ausms_tv_rule);
        // Without loaded detail, the dialog opens with the layout's own rule text.
        if (detailBean != null) {
            tvRule.setText(detailBean.getAnswer_rule());
        }
        dialog.show();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_race_answer_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        QuestionItemBean bean = null;
        if (getIntent() != null) {
            bean = getIntent().getParcelableExtra("question");
            if (bean != null) {
                Log.e("Detail", bean.photos.toString());
                // The id comes from the parcelable bean rather than from a response, so it is
                // available before any request is made.
                questionId = String.valueOf(bean.id);
            }

        }

        // With no usable id, the screen shows an error toast and closes without requesting
        // anything.
        if (TextUtils.isEmpty(questionId)) {
            ToastUtils.showToast(this, R.string.question_id_error);
            finish();
        } else {
            showQuestion(bean);
            if (hasAnswered) {
                llAnswer.setVisibility(View.VISIBLE);
                llRule.setVisibility(View.GONE);
                rlRecordVideo.setVisibility(View.GONE);
                requestAnswer();
            } else {
                llAnswer.setVisibility(View.GONE);
                llRule.setVisibility(View.VISIBLE);
                rlRecordVideo.setVisibility(View.VISIBLE);
                requestQuestion();
            }
        }

    }

    @Override
    protected void initViewEvents() {
        setTitle(R.string.race_title_difficulty);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 0, the value onRecordClicked passes to
        // RecordVideoLauncher.start, finishes the screen; other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    finish();
                    break;
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each action is matched by id, and the base class still sees every item.
        if (item.getItemId() == R.id.action_rule) {
            showRuleDialog();
        } else if (item.getItemId() == R.id.action_share) {
            shareDetail();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick
    public void onPlayVideoClicked() {
        // showAnswer makes ibPlay visible only after answerBean has been set.
        QuickAskNetVideoActivity.startVideo(this, answerBean.getAnswer().getVideo_url());
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is cleared and re-inflated on every prepare, so it always follows the current
        // hasAnswered value.
        menu.clear();
        if (!hasAnswered) {
            getMenuInflater().inflate(R.menu.menu_race_answer_detail, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_race_answer_share, menu);
        }
        return true;
    }

    @OnClick
    public void onRecordClicked() {
        RecordVideoLauncher.start(this, questionId, 0);
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        // Responses are routed by type: question detail triggers the rule image and the answer
        // triggers showAnswer; anything else is ignored.
        if (response != null) {
            if (response instanceof RaceAnswerDetailBean) {
                this.detailBean = (RaceAnswerDetailBean) response;
                showRuleImage();
            } else if (response instanceof RaceAnswerAnswerBean) {
                this.answerBean = (RaceAnswerAnswerBean) response;
                showAnswer();
            }
        }

    }

}
