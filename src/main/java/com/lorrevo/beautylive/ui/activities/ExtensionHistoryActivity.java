/*
 * Shows the user's extension history as a paged pull-to-refresh list. The first load and a refresh
 * both queue a POST request for offset 0 with PAGE_SIZE items. Loading the next page uses the
 * adapter's current item count as the offset. Responses reach onBindData, which replaces the list
 * on a first load or refresh and appends on load-more. It then passes the page to
 * setLoadMoreState. An empty or null page makes showDataEmptyUI report the empty state, which
 * shows a fixed tip string.
 */
package com.lorrevo.beautylive.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestListViewActivity;
import com.lorrevo.beautylive.data.bean.ExtensionHistorData;
import com.lorrevo.beautylive.data.bean.ExtensionHistoryBean;

import java.util.HashMap;
import java.util.List;

import unnamed.ExtensionHistoryAdapter;
import unnamed.GsonRequest;
import unnamed.LoadingMode;

public class ExtensionHistoryActivity extends BaseRequestListViewActivity {
    /**
     * Number of records asked for per request.
     */
    private static final int PAGE_SIZE = 10;

    private ExtensionHistoryAdapter adapter;
    private ListView listView;

    /**
     * Builds the paging parameters from index and pageSize with getPageSizeParam and targets the
     * history path. The request is sent as POST.
     */
    private GsonRequest<ExtensionHistoryBean> buildHistoryRequest(int index, int pageSize) {
        String url = "/ba/baapphistory/get_app_history";
        HashMap hashMap = getPageSizeParam(index, pageSize);

        GsonRequest<ExtensionHistoryBean> gsonRequest = new GsonRequest<ExtensionHistoryBean>(url,
                hashMap,
                ExtensionHistoryBean.class,
                this
        );
        gsonRequest.setDataKey("");
        gsonRequest.usePost();
        return gsonRequest;
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ExtensionHistoryActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void firstLoadData(String tag, LoadingMode mode) {
        // The request is queued under tag and then started. The same two steps follow in refresh
        // and next-page loading.
        addQCSGsonRequest2QueueByTag(buildHistoryRequest(0, PAGE_SIZE), tag, mode);
        startQueueRequests(true, tag);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.base_ptr_listview_layout;
    }

    @Override
    public void getNextPageData(String tag, LoadingMode mode) {
        // The offset equals the number of rows already shown. For example, after two full pages
        // adapter.getCount() is 20, so the next request starts at 20. This needs adapter, which is
        // set in initViewEvents.
        addQCSGsonRequest2QueueByTag(buildHistoryRequest(adapter.getCount(), PAGE_SIZE), tag, mode);
        startQueueRequests(true, tag);
    }

    @Override
    protected String getSpecialEmptyData(Object data) {
        return getString(R.string.no_extension_history_tips);
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initViewEvents() {
        super.initViewEvents();

        setTitle(R.string.extension_history);

        // The list view must get its adapter here, before any load, because onBindData and
        // getNextPageData use adapter.
        listView = getListView();
        adapter = new ExtensionHistoryAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void onBindData(Object data, Object extra, boolean loadMore) {
        if (data instanceof ExtensionHistoryBean) {
            ExtensionHistoryBean extensionHistoryBean = (ExtensionHistoryBean) data;
            if (loadMore) {
                adapter.addItems(extensionHistoryBean.getData());
            } else {
                adapter.setItems(extensionHistoryBean.getData());
            }
            setLoadMoreState(extensionHistoryBean.getData());
        }
    }

    @Override
    public void onRefreshData(String tag, LoadingMode mode) {
        addQCSGsonRequest2QueueByTag(buildHistoryRequest(0, PAGE_SIZE), tag, mode);
        startQueueRequests(true, tag);
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
    }

    @Override
    public boolean showDataEmptyUI(Object data) {
        if (data instanceof ExtensionHistoryBean) {
            List<ExtensionHistorData> datas = ((ExtensionHistoryBean) data).getData();
            if(datas == null || datas.size() <=0 )
            {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean swipebackable() {
        return true;
    }
}
