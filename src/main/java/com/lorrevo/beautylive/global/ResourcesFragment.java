/*
 * Paged three-column grid of a user's resources that loads ten at a time, keeping a long cursor
 * that starts at -1. initData reads the user id from the host activity's intent, sets up the grid
 * and the load-more listener, and requests the first page. onResponseSuccess appends items and
 * advances the cursor to the last id of a full page, or marks the end of paging. Error callbacks
 * end both loading states before showing an error.
 */
package com.lorrevo.beautylive.global;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrevo.beautylive.common.fragments.WSFragment;
import com.lorrevo.beautylive.data.bean.SellerHomePhotoBean;
import com.lorrevo.beautylive.data.bean.SellerHomePhotoList;

import java.util.HashMap;
import java.util.Map;

import unnamed.GsonRequest;
import unnamed.ResponseCallback;
import unnamed.GridSpacingDecoration;
import unnamed.ResourcesRefreshListener;
import unnamed.ResourcesAdapter;

public class ResourcesFragment extends WSFragment
    implements ResponseCallback
{

    public static ResourcesFragment newInstance()
    {
        return new ResourcesFragment();
    }

    /**
     * The long cursor is sent as text, so the first request carries "-1"; after a failure the
     * cursor is unchanged and a retry repeats that page.
     */
    private void loadResources()
    {
        Map map = new HashMap();
        map.put("ba_user_id", baId);
        map.put("last_index_id", String.valueOf(lastIndexId));
        // Must match the i == 10 check in onResponseSuccess.
        map.put("page_size", String.valueOf(10));
        GsonRequest gsonrequest = new GsonRequest("/ba/article/resource/list", map, SellerHomePhotoList.class, this);
        gsonrequest.prepare();
        gsonrequest.send();
    }

    /**
     * Static way for outside code to trigger the next page with the current cursor.
     */
    public static void refresh(ResourcesFragment resourcesfragment)
    {
        resourcesfragment.loadResources();
    }

    @Override
    public int getContentLayout()
    {
        return R.layout.screens2_fragment_seller_home_list;
    }

    @Override
    public void initData(View view, Bundle bundle)
    {
        // Reads the same "baId" extra that GlobalPersonalActivity.start sets.
        baId = getActivity().getIntent().getStringExtra("baId");
        grid.addItemDecoration(new GridSpacingDecoration(this));
        grid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new ResourcesAdapter();
        grid.setAdapter(adapter);
        // The layout root must be a SmartRefreshLayout for this cast to hold.
        refreshLayout = (SmartRefreshLayout)view;
        refreshLayout.setOnLoadMoreListener(new ResourcesRefreshListener(this));
        loadResources();
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload)
    {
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
        refreshLayout.finishLoadMore();
        // Unlike the articles list, null data, empty data on the first page, or a response of
        // another type, falls through to the default network error.
        if(response instanceof SellerHomePhotoList)
        {
            SellerHomePhotoList sellerhomephotolist = (SellerHomePhotoList)response;
            if(sellerhomephotolist.getData() != null && !sellerhomephotolist.getData().isEmpty())
            {
                int i = sellerhomephotolist.getData().size();
                adapter.appendItems(adapter.getItemCount(), sellerhomephotolist.getData());
                if(i == 10)
                {
                    // For example, 10 items whose last id is 57 set the cursor to 57, so the next
                    // request sends "57".
                    lastIndexId = ((SellerHomePhotoBean)sellerhomephotolist.getData().get(i - 1)).getId();
                    return;
                }
                // A short page, such as 4 items, is still appended and ends paging.
                refreshLayout.setNoMoreData(true);
                return;
            }
            // An empty list after at least one full page only ends paging and shows no error.
            if(sellerhomephotolist.getData() != null && lastIndexId != -1L)
            {
                refreshLayout.setNoMoreData(true);
                return;
            }
        }
        showDefaultNetworkError();
    }

    private String baId;
    @BindView(R.id.screens2_seller_home_list)
    public RecyclerView grid;
    ResourcesAdapter adapter;
    private long lastIndexId;
    private SmartRefreshLayout refreshLayout;

    public ResourcesFragment()
    {
        // -1 marks that no page has loaded yet, and onResponseSuccess tests for it to tell an
        // empty first page from an empty later one.
        lastIndexId = -1L;
    }
}
