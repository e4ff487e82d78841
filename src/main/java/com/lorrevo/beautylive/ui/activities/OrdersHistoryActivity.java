/*
 * Paged list of order history. The base list activity drives loading through firstLoadData,
 * onRefreshData and getNextPageData, and each of these queues a history_list request under the
 * fragment tag and starts that queue. Responses arrive in onBindData, which fills
 * OrdersHistoryAdapter and updates the load-more state. showDataEmptyUI decides when the
 * empty-state text from getSpecialEmptyData is shown. Tapping a row opens the recommended-goods
 * history only for orders with more than three goods.
 */
package com.lorrevo.beautylive.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestListViewActivity;
import com.lorrevo.beautylive.data.bean.OrdersHistoryBean;
import com.lorrevo.beautylive.data.bean.OrdersHistoryData;

import java.util.HashMap;
import java.util.List;

import unnamed.GsonRequest;
import unnamed.LoadingMode;
import unnamed.OrdersHistoryAdapter;

/**
 * 订单历史界面
 */
public class OrdersHistoryActivity extends BaseRequestListViewActivity {

    private ListView listView;
    private OrdersHistoryAdapter historyAdapter;

    @Override
    protected String getSpecialEmptyData(Object data) {
        return getString(R.string.no_orders_history_tips);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.base_ptr_listview_layout;
    }

    @Override
    protected void initViewEvents() {
        super.initViewEvents();
        setTitle(R.string.orders_history);
        listView = getListView();
        historyAdapter = new OrdersHistoryAdapter(this);
        listView.setAdapter(historyAdapter);
        // The activity itself is the item click listener. onItemClick below indexes the adapter's
        // items directly by the clicked position.
        listView.setOnItemClickListener(this);
    }

    public static void start(Activity act) {
        Intent intent = new Intent(act, OrdersHistoryActivity.class);
        act.startActivity(intent);
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected boolean swipebackable() {
        return true;
    }

    @Override
    public boolean showDataEmptyUI(Object result) {
        if (result instanceof OrdersHistoryBean) {
            List<OrdersHistoryData> list = ((OrdersHistoryBean) result).getData();
            // A null or empty data list counts as empty. Any other result type never triggers the
            // empty UI.
            return list == null || list.size() <= 0;
        }
        return false;
    }

    @Override
    public void onBindData(Object result, Object requestIdentity, boolean isRefresh) {
        if (result instanceof OrdersHistoryBean) {
            OrdersHistoryBean ob = (OrdersHistoryBean) result;
            if (isRefresh) {
                historyAdapter.addItems(ob.getData());
            } else {
                historyAdapter.setItems(ob.getData());
            }
            setLoadMoreState(ob.getData());
        }
    }

    @Override
    public void onRefreshData(String fragmentTag, LoadingMode mode) {
        // Refresh and first load are identical. Both restart from offset 0 with a page size of 10.
        addQCSGsonRequest2QueueByTag(createHistoryRequest(0, 10), fragmentTag, mode);
        startQueueRequests(true, fragmentTag);
    }

    @Override
    public void firstLoadData(String fragmentTag, LoadingMode mode) {
        addQCSGsonRequest2QueueByTag(createHistoryRequest(0, 10), fragmentTag, mode);
        startQueueRequests(true, fragmentTag);
    }

    @Override
    public void getNextPageData(String fragmentTag, LoadingMode mode) {
        // The offset is the number of rows the adapter already holds. For example, after two pages
        // of 10 the next request asks for offset 20, limit 10.
        addQCSGsonRequest2QueueByTag(createHistoryRequest(historyAdapter.getCount(), 10), fragmentTag, mode);
        startQueueRequests(true, fragmentTag);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Works on a copy of the adapter items, and position indexes that copied list directly.
        final List<OrdersHistoryData> datas = historyAdapter.copyItems();
        OrdersHistoryData ohd = datas.get(position);
        // Orders with three goods or fewer do nothing when tapped.
        if (ohd.getGoods_num() > 3) {
            RecommendCommodityHistoryActivity.start(this, ohd.getId());
        }
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
    }

    /**
     * 创建QCS请求
     */
    private GsonRequest<OrdersHistoryBean> createHistoryRequest(final int offset, final int limit) {
        // Paging parameters come from the base class helper. Passing this as the listener routes
        // the parsed OrdersHistoryBean back to this activity.
        HashMap<String, String> params = getPageSizeParam(offset, limit);
        GsonRequest<OrdersHistoryBean> getOrdersHistoryRequest = new GsonRequest<>("/ba/bavideo/history_list",
                params, OrdersHistoryBean.class, this);
        getOrdersHistoryRequest.setDataKey("");
        return getOrdersHistoryRequest;
    }

}
