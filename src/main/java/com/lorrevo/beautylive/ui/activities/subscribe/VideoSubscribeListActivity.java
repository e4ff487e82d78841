/*
 * Lists the user's video subscriptions and lets them send a subscribe notification for one item at
 * a time. First load and refresh both request page 0 with 20 items, and next-page loading does
 * nothing. onBindData either appends the data to the adapter or replaces it. A click stores the
 * item in pendingSubscribe, which blocks further clicks until a success, failure or code-failure
 * callback whose tag starts with the notify path clears it. On success the item gets ba_status 2
 * and the list is redrawn.
 */
package com.lorrevo.beautylive.ui.activities.subscribe;

import android.content.Context;
import android.content.Intent;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestListViewActivity;
import com.lorrevo.beautylive.data.bean.ResultCode;
import com.lorrevo.beautylive.data.bean.subscribe.VideoSubscribe;
import com.lorrevo.beautylive.data.bean.subscribe.VideoSubscribeApiBean;
import com.lorrevo.beautylive.ui.adapter.VideoSubscribeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.GsonRequest;
import unnamed.LoadingMode;
import unnamed.CollectionUtils;
import unnamed.OnSubscribeClickListener;

public class VideoSubscribeListActivity extends BaseRequestListViewActivity implements OnSubscribeClickListener {
    /**
     * Created empty in initViewEvents. onBindData fills it, so it must exist before any data
     * arrives.
     */
    VideoSubscribeAdapter adapter;

    /**
     * Non-null while a notify request is in flight, so it works as a one-request lock for
     * onSubscribeClick.
     */
    private VideoSubscribe pendingSubscribe = null;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, VideoSubscribeListActivity.class));
    }

    @Override protected int getContentLayout() {
        return R.layout.activity_video_subscribe_list;
    }

    @Override
    protected void initViewEvents() {
        super.initViewEvents();
        adapter = new VideoSubscribeAdapter(new ArrayList<VideoSubscribe>(), this);
        getListView().setAdapter(adapter);
        setTitle(R.string.ba_video_subscribe);
    }

    @Override
    public void firstLoadData(String uuid, LoadingMode listener) {
        // Always asks for page 0 with 20 items. onRefreshData sends the same request.
        GsonRequest request = buildPageRequest(0, 20);
        addQCSGsonRequest2QueueByTag(request, uuid, listener);
        startQueueRequests(true, uuid);
    }

    /**
     * Left empty, so no page after the first is ever requested.
     */
    @Override
    public void getNextPageData(final String uuid, LoadingMode listener) {
    }

    @Override
    public void onRefreshData(String uuid, LoadingMode listener) {
        GsonRequest request = buildPageRequest(0, 20);
        addQCSGsonRequest2QueueByTag(request, uuid, listener);
        startQueueRequests(true, uuid);
    }

    private GsonRequest<VideoSubscribeApiBean> buildPageRequest(int pi, int pageSize) {
        HashMap<String, String> map = new HashMap();
        map.put("pageIndex", String.valueOf(pi));
        map.put("pageSize", String.valueOf(pageSize));

        GsonRequest gsonRequest = new GsonRequest<>("/ba//bavideo/subscribe_list", map,
                VideoSubscribeApiBean.class, this);
        // An empty data key keeps the whole response, which onBindData and showDataEmptyUI read as
        // a VideoSubscribeApiBean.
        gsonRequest.setDataKey("");
        return gsonRequest;
    }

    @Override public void onBindData(Object msgBean, Object tag, boolean hasData) {
        if (msgBean instanceof VideoSubscribeApiBean) {
            VideoSubscribeApiBean bean = (VideoSubscribeApiBean)msgBean;
            // When hasData is true the page is appended. Otherwise the list is replaced, and a
            // null data value becomes an empty list, so old rows are cleared.
            if (hasData) {
                if (bean.getData() != null) {
                    adapter.addSubscribes(bean.getData());
                }
            } else {
                if (bean.getData() != null) {
                    adapter.setSubscribes(bean.getData());
                } else {
                    adapter.setSubscribes(Collections.<VideoSubscribe>emptyList());
                }
            }
            // Called with the raw data, which may be null.
            setLoadMoreState(bean.getData());
        }
    }

    @Override public boolean showDataEmptyUI(Object msg) {
        if (msg instanceof VideoSubscribeApiBean) {
            VideoSubscribeApiBean bean = (VideoSubscribeApiBean)msg;
            // A null or empty data list shows the empty-state UI, while other message types never
            // do.
            return CollectionUtils.isEmpty(bean.getData());
        }
        return false;
    }

    @Override public void onSubscribeClick(VideoSubscribe subscribe) {
        // A second click while a request is pending only shows a toast and sends nothing.
        if (pendingSubscribe != null) {
            toast("正在操作，请稍候...");
            return;
        }
        pendingSubscribe = subscribe;

        Map<String, String> params = new HashMap<>();
        params.put("subscribeId", pendingSubscribe.getId());

        // The callbacks below match tags against this exact path string, double slash included, so
        // the two must change together.
        GsonRequest<ResultCode> request = new GsonRequest<>("/ba//bavideo/notify_ws_video", params, ResultCode.class, this);
        request.setDataKey("");

        addQCSGsonRequest2DefaultQueue(request);
        startDefaultQueueRequests(false);
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
        // The tag is cast to String for every failure. A notify failure frees the lock so the user
        // can try again.
        if(((String)tag).startsWith("/ba//bavideo/notify_ws_video")){
            pendingSubscribe = null;
        }
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
        if(((String)tag).startsWith("/ba//bavideo/notify_ws_video")){
            pendingSubscribe = null;
        }
    }

    @Override public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        // pendingSubscribe is cleared whether or not it was set. The status change shows only if
        // the adapter holds this same object.
        if (((String)tag).startsWith("/ba//bavideo/notify_ws_video")) {
            if (pendingSubscribe != null) {
                pendingSubscribe.setBa_status(2);
                adapter.notifyDataSetChanged();
            }
            pendingSubscribe = null;
        }
    }

}
