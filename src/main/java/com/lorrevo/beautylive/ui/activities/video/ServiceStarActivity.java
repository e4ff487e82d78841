/*
 * Rating screen: it shows a duration and the avatar taken from the passed VideoRequestInfo, lets
 * the user pick one to five stars and type a comment, and posts the rating to the server. initData
 * reads the intent extras and fills the holder, so it depends on initViewEvents having already
 * built it. The chosen star index is stored as the tag of the first star view: setStarLevel writes
 * it, and isCommentValid and submitComment read it. A successful response shows a toast and opens
 * HomeActivity.
 */
package com.lorrevo.beautylive.ui.activities.video;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.push.VideoRequestInfo;
import com.lorrevo.beautylive.ui.activities.main.HomeActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.DisplayOptionsFactory;
import unnamed.GsonRequest;
import unnamed.LoggingImageLoader;
import unnamed.ServiceStarCommentLengthFilter;
import unnamed.ServiceStarContentWatcher;
import unnamed.ToastUtils;

public class ServiceStarActivity extends BaseRequestActivity {
    private ServiceStarActivity$ViewHolder holder;
    private VideoRequestInfo requestInfo;

    /**
     * Static accessor that exposes the private holder to code outside the activity instance.
     */
    public static ServiceStarActivity$ViewHolder getViewHolder(ServiceStarActivity activity) {
        return activity.holder;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_service_star;
    }

    @Override
    protected boolean swipebackable() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        requestInfo = (VideoRequestInfo) extras.getSerializable("video_request_info");

        // A missing duration extra defaults to 0 and shows as 00:00. Minutes are never folded into
        // hours: 125000 ms gives 125 s and "02:05", while 3700 s gives "61:40".
        long millis = extras.getLong("video_chat_time", 0);
        long seconds = millis / 1000L;
        String timeStampStr = String.format("%02d:%02d", seconds / 60, seconds % 60);
        holder.videoTimeTv.setText(String.format(getString(R.string.video_time_format), timeStampStr));
        LoggingImageLoader.getInstance().displayImage(requestInfo.getAvatar(),
                holder.userHeaderImg, DisplayOptionsFactory.defaultOptions());
    }

    @Override
    protected void initViewEvents() {
        // The holder must exist before the filter and watcher are attached below and before
        // initData uses it.
        holder = new ServiceStarActivity$ViewHolder(this);
        ButterKnife.bind(this);
        // Typing is capped at 60 characters; isCommentValid repeats the 60-character check on the
        // trimmed text before submitting.
        holder.starContentEt.setFilters(new InputFilter[]{new ServiceStarCommentLengthFilter(this, 60)});
        holder.starContentEt.addTextChangedListener(new ServiceStarContentWatcher(this));
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_btn: // 提交
                if (isCommentValid()) {
                    submitComment();
                }
                break;
            case R.id.back_home_btn: // 返回首页
                HomeActivity.start(this);
                break;
            case R.id.star_content_v:
                AppUtils.onContentAreaClick(this);
                break;
            default:
                // Any other id is treated as a possible star, and its position in the list becomes
                // the score index; for example, star_3_btn gives index 2.
                for (int i = 0; i < holder.stars.size(); i++) {
                    View view = holder.stars.get(i);
                    if (v == view) {
                        setStarLevel(i);
                    }
                }
                break;
        }
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        ToastUtils.showToast(this, R.string.star_success_tips);
        HomeActivity.start(this);
    }

    /**
     * 设置评分
     *
     * @param score 分值：[0..4]
     */
    private void setStarLevel(int score) {
        // The tag also marks that a score was chosen, because it stays null until the first star
        // click. For score 2, stars 0 to 2 are selected, stars 3 and 4 are cleared, and the label
        // is entry 2 of video_star_level_txt.
        holder.stars.get(0).setTag(score);
        for (int i = 0; i < holder.stars.size(); i++) {
            holder.stars.get(i).setSelected(i <= score);
        }

        holder.starLevelTv.setText(getResources().getStringArray(R.array.video_star_level_txt)[score]);
    }

    private boolean isCommentValid() {
        if (holder.stars.get(0).getTag() == null) {
            ToastUtils.showToast(this, getString(R.string.video_star_no_score_tips));
            return false;
        }

        String content = holder.starContentEt.getText().toString().trim();
        if (content.length() > 60) {
            ToastUtils.showToast(this, getString(R.string.video_star_long_comment_tips));
            return false;
        }

        return true;
    }

    private void submitComment() {
        Map<String, String> params = new HashMap<>();
        // The stored index 0 to 4 is sent as 1 to 5. isCommentValid has already made sure the tag
        // is not null.
        int score = (Integer) holder.stars.get(0).getTag() + 1;

        params.put("videoId", "" + requestInfo.getVideoId());
        params.put("comment", holder.starContentEt.getText().toString().trim());
        params.put("score", "" + score);
        GsonRequest request = new GsonRequest<>("/ba/bavideocomment/do_comment", params, null, this);
        request.setHttpMethod(1);
        addQCSGsonRequest2DefaultQueue(request);
        startDefaultQueueRequests(false);
    }
}
