/*
 * Lets the user search for an article topic tag on a full-screen page without a toolbar. initData
 * points a vertical RecyclerView at SelectTagAdapter over the shared topics list and at once
 * requests the first page of topics with no title filter. The keyboard search action sends the
 * same request with the typed title. A non-empty response replaces the list in place and refreshes
 * it; network and server-code failures show toasts. The cancel button finishes, and callers start
 * the page with request code 1.
 */
package com.lorrevo.beautylive.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.SelectTagBean;
import com.lorrevo.beautylive.data.bean.TopicItem;
import com.lorrevo.beautylive.ui.adapter.SelectTagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.GsonRequest;

public class SelectTagActivity extends BaseRequestActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.select_tag_rl_et)
    public EditText selectTagRlEt;
    @BindView(R.id.selest_tag_rv)
    public RecyclerView selestTagRv;

    private SelectTagAdapter tagAdapter = null;
    /**
     * The adapter holds this same list object, so it must be changed in place (clear, addAll),
     * never reassigned.
     */
    private List<TopicItem> topics = new ArrayList<>();

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_select_tag;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tagAdapter = new SelectTagAdapter(this, topics);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        selestTagRv.setLayoutManager(layoutManager);
        selestTagRv.setAdapter(tagAdapter);
        selectTagRlEt.setOnEditorActionListener(this);
        // A null title adds no "title" parameter, so the first load lists topics without
        // filtering.
        addQCSGsonRequest2DefaultQueue(buildTopicRequest(null));
        setDefaultQueueDialogLoadingManager();
        startDefaultQueueRequests(true);
    }

    @Override
    protected void initViewEvents() {

    }


    /**
     * No ids are given here; the view binder attaches cancel explicitly, and the id check keeps
     * this to that button.
     */
    @OnClick
    public void onModeClick(View v) {
        if (v.getId() == R.id.cancel) {
            finish();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled. Returning false leaves the event unconsumed, so the
        // editor's default handling still happens.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (NetworkUtil.isNetworkConnected(this)) {
                String tagName = selectTagRlEt.getText().toString();
                // Blank input shows the hint as a toast and sends no request.
                if (TextUtils.isEmpty(tagName)) {
                    toast(R.string.select_tag_hint);
                } else {
                    addQCSGsonRequest2DefaultQueue(buildTopicRequest(tagName));
                    setDefaultQueueDialogLoadingManager();
                    // Same three queue steps as the first load in initData.
                    startDefaultQueueRequests(true);
                }
            } else {
                toast(R.string.cannot_use_net);
            }
        }
        return false;
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        if (response instanceof SelectTagBean) {
            SelectTagBean bean = (SelectTagBean) response;
            // A missing or empty topic list leaves the earlier results on screen. For example, a
            // search with no matches keeps the previous 50 topics.
            if (bean != null && bean.getTopic_list() != null && bean.getTopic_list().size() > 0) {
                topics.clear();
                topics.addAll(bean.getTopic_list());
                tagAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
        // Network failures show a generic toast; server error codes below show the server's
        // Chinese message instead.
        toast(R.string.network_err);
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
        toast(messageCn);
    }


    private GsonRequest<SelectTagBean> buildTopicRequest(String title) {
        HashMap<String, String> params = new HashMap<>();
        if(!TextUtils.isEmpty(title)){
            params.put("title", title);
        }
        // Always page 0 with size 50, so at most the first 50 matching topics are fetched.
        params.put("page_index",String.valueOf(0));
        params.put("page_size",String.valueOf(50));
        GsonRequest<SelectTagBean> request = new GsonRequest<>("/ba/article/topic/list", params,
                SelectTagBean.class, this);
        request.prepare();
        return request;
    }

    public static void startForResult(Activity context) {
        Intent intent = new Intent(context, SelectTagActivity.class);
        // Request code 1 is what the launching activity receives in onActivityResult.
        context.startActivityForResult(intent, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The full-screen flag is set on the window before super.onCreate runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean navigationUp() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
