/*
 * Paged list of a user's articles that loads ten at a time. initData reads the user id from the
 * host activity's intent, sets up the RecyclerView and the refresh layout, and requests the first
 * page. Each success appends the items and moves the cursor lastIndexId to the id of the last item
 * in a full page. Load-more gestures reach loadArticles through the listener, and success and
 * failure callbacks both end the refresh layout's loading state.
 */
package com.lorrevo.beautylive.global;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrevo.beautylive.common.fragments.WSFragment;
import com.lorrevo.beautylive.data.bean.ArticleBean;
import com.lorrevo.beautylive.data.bean.ArticleDataBean;
import com.lorrevo.beautylive.global.adapter.ArticlesAdapter;

import java.util.HashMap;

import unnamed.DividerDecoration;
import unnamed.GsonRequest;
import unnamed.ResponseCallback;
import unnamed.ArticlesRefreshListener;
import android.support.v4.content.res.ResourcesCompat;

public class ArticlesFragment extends WSFragment
    implements ResponseCallback
{

    public static ArticlesFragment newInstance()
    {
        return new ArticlesFragment();
    }

    /**
     * Sends the current user id and cursor; the cursor is "-1" until a full page arrives. A failed
     * request leaves the cursor unchanged, so the next load-more asks for the same page.
     */
    private void loadArticles()
    {
        HashMap hashmap = new HashMap();
        hashmap.put("ba_user_id", baId);
        hashmap.put("last_index_id", lastIndexId);
        // This size must match the i == 10 check in onResponseSuccess; if they differ, a full page
        // is read as the last one.
        hashmap.put("page_size", String.valueOf(10));
        GsonRequest gsonrequest = new GsonRequest("/ba/article/list", hashmap, ArticleDataBean.class, this);
        gsonrequest.prepare();
        gsonrequest.send();
    }

    /**
     * Static way for code outside the class to trigger the next page load with the current cursor.
     */
    public static void refresh(ArticlesFragment articlesfragment)
    {
        articlesfragment.loadArticles();
    }

    @Override
    public int getContentLayout()
    {
        return R.layout.screens2_fragment_seller_home_list;
    }

    @Override
    public void initData(View view, Bundle bundle)
    {
        // The id comes from the "baId" extra that GlobalPersonalActivity.start puts on the intent.
        baId = getActivity().getIntent().getStringExtra("baId");
        list.addItemDecoration(new DividerDecoration(ResourcesCompat.getDrawable(getResources(), R.drawable.screens2_list_divider, null)));
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ArticlesAdapter();
        list.setAdapter(adapter);
        // The layout's root view must be a SmartRefreshLayout, or this cast throws.
        refreshLayout = (SmartRefreshLayout)view;
        refreshLayout.setOnLoadMoreListener(new ArticlesRefreshListener(this));
        loadArticles();
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload)
    {
        // Both loading states are ended because the request may have come from either the first
        // load or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showDataError(code, messageCn);
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload)
    {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showDefaultNetworkError();
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload)
    {
        // Empty or null data appends nothing, leaves the cursor as it was and raises no error;
        // empty data after the first page marks the end. Cached and fresh responses are handled
        // alike.
        refreshLayout.finishLoadMore();
        if(response instanceof ArticleDataBean)
        {
            ArticleDataBean articledatabean = (ArticleDataBean)response;
            if(articledatabean.getData() != null && !articledatabean.getData().isEmpty())
            {
                int i = articledatabean.getData().size();
                adapter.appendItems(adapter.getItemCount(), articledatabean.getData());
                // A page of exactly 10 means more may follow. For example, 10 items ending at id
                // "a9" set the cursor to "a9". A page of 7 is appended and ends paging.
                if(i == 10)
                {
                    lastIndexId = ((ArticleBean)articledatabean.getData().get(i - 1)).getId();
                } else
                {
                    refreshLayout.setNoMoreData(true);
                }
            } else if(articledatabean.getData() != null && !"-1".equals(lastIndexId))
            {
                // This runs only for an empty list after at least one full page, such as when the
                // previous page was exactly the final 10 items.
                refreshLayout.setNoMoreData(true);
            }
        }
    }

    ArticlesAdapter adapter;
    private String baId;
    @BindView(R.id.screens2_seller_home_list)
    public RecyclerView list;
    private String lastIndexId;
    private SmartRefreshLayout refreshLayout;

    public ArticlesFragment()
    {
        // "-1" marks that no page has been loaded yet; loadArticles sends it unchanged and
        // onResponseSuccess tests for it.
        lastIndexId = "-1";
    }
}
