/*
 * Lists the commodities recommended for one video, loading them page by page from the goods_list
 * endpoint. The video id arrives through the intent extra set by start. initViewEvents reads that
 * id and creates the adapter, and every later request depends on both. First load and refresh
 * request offset 0, while next-page requests use the adapter's item count as the offset. Responses
 * arrive in onBindData, which replaces or appends items and updates the load-more state.
 */
package com.lorrevo.beautylive.ui.activities;

import android.app.Activity;
import android.content.Intent;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestRecyclerViewActivity;
import com.lorrevo.beautylive.data.bean.RecommendCommodityHistoryBean;
import com.lorrevo.beautylive.data.bean.RecommendCommodityHistoryData;

import java.util.HashMap;
import java.util.List;

import unnamed.LoadingMode;
import unnamed.GsonRequest;
import unnamed.HistoryCommodityAdapter;

/**
 * 推荐产品历史记录
 */

public class RecommendCommodityHistoryActivity extends BaseRequestRecyclerViewActivity {

    /**
     * Created in initViewEvents and null until then, so the paging and binding callbacks depend on
     * that having run first.
     */
    private HistoryCommodityAdapter adapter = null;
    /**
     * Stays -1 when the extra is missing, and that value is still sent as the videoId parameter.
     */
    private int videoId = -1;
    public static void start(Activity activity, int videoId) {
        Intent intent = new Intent(activity, RecommendCommodityHistoryActivity.class);
        intent.putExtra("videoId", videoId);
        activity.startActivity(intent);
    }

    @Override
    public void firstLoadData(String cancelTag, LoadingMode requestBuilderMode) {
        // Asks for the first 10 items; the request is queued under cancelTag before that tag's
        // queue is started.
        GsonRequest commodityListRequest = buildGoodsListRequest(0, 10);
        this.addQCSGsonRequest2QueueByTag(commodityListRequest, cancelTag, requestBuilderMode);
        this.startQueueRequests(true, cancelTag);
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
    public int getContentLayout() {
        return R.layout.base_ptr_recyclerview_layout;
    }

    @Override
    public void initViewEvents() {
        super.initViewEvents();
        setTitle(R.string.rc_history);
        videoId = getIntent().getIntExtra("videoId", -1);
        adapter = new HistoryCommodityAdapter(this, getRecyclerView());
        setRecyclerViewAdapter(adapter, 2, R.dimen.rch_item_spac);
    }

    @Override
    public void getNextPageData(String cancelTag, LoadingMode requestBuilderMode) {
        // Offset follows the items already shown. Example: with 20 items in the adapter, this
        // requests offset 20 with size 10.
        GsonRequest commodityListRequest = buildGoodsListRequest(adapter.getItemCount(), 10);
        this.addQCSGsonRequest2QueueByTag(commodityListRequest, cancelTag, requestBuilderMode);
        this.startQueueRequests(true, cancelTag);
    }


    private GsonRequest<RecommendCommodityHistoryData> buildGoodsListRequest(int offset, int pagesize) {
        // The paging parameters come from getPageSizeParam, and videoId is added to them as a
        // string.
        HashMap commodityListParams = getPageSizeParam(offset, pagesize);
        commodityListParams.put("videoId", String.valueOf(videoId));
        GsonRequest recommendCommodityRequest = new GsonRequest<>("/ba/bavideo/goods_list", commodityListParams, RecommendCommodityHistoryData.class, this);
        recommendCommodityRequest.setDataKey("");
        return recommendCommodityRequest;
    }

    @Override
    public void onRefreshData(String cancelTag, LoadingMode requestBuilderMode) {
        // Refresh restarts from offset 0, just like the first load, and onBindData then replaces
        // rather than appends.
        GsonRequest<RecommendCommodityHistoryData> commodityListRequeset = buildGoodsListRequest(0, 10);
        this.addQCSGsonRequest2QueueByTag(commodityListRequeset, cancelTag, requestBuilderMode);
        this.startQueueRequests(true, cancelTag);
    }

    @Override
    public void onBindData(Object respData, Object requestData, boolean loadmore) {
        // Responses of any other type are ignored here.
        if (respData instanceof RecommendCommodityHistoryData) {
            RecommendCommodityHistoryData data = (RecommendCommodityHistoryData) respData;
            if (loadmore) {
                adapter.append(data.getData());
            } else {
                adapter.replaceItems(data.getData());
            }
            // The load-more state is decided from the page just received, not from the whole list.
            setLoadMoreState(data.getData());
        }
    }


    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
    }

    @Override
    public boolean showDataEmptyUI(Object dataEntity) {
        // Only this response type can trigger the empty UI, and only when its list is null or
        // empty. Any other object returns false.
        if (dataEntity instanceof RecommendCommodityHistoryData) {
            List<RecommendCommodityHistoryBean> beanList = ((RecommendCommodityHistoryData) dataEntity).getData();
            if (beanList == null || beanList.size() <= 0) {
                return true;
            }
        }
        return false;
    }
}
