/*
 * Searches products by keyword in a cancelable dialog and pages the results into a horizontal
 * list. The dialog and its adapter share one product list. The listener objects built in initView
 * receive the dialog, and the static accessors give them its keyword, page, input, list and
 * adapter. requestProducts posts through the hosting request activity, and the callbacks either
 * append a page or put a message into the status text that doubles as the list's empty view.
 */
package com.lorrevo.beautylive.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerSearchBean;
import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerSearchResult;
import com.lorrevo.beautylive.widget.loadmorelist.LoadMoreRecycleView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DismissListener;
import unnamed.GsonRequest;
import unnamed.ItemSelectListener;
import unnamed.KeyboardUtil;
import unnamed.LoadMoreListener;
import unnamed.RuleDialog;
import unnamed.ResponseCallback;
import unnamed.SearchKeyListener;
import unnamed.SearchProductListener;

public class SearchProductDialog extends RuleDialog implements ResponseCallback {

    private LoadMoreRecycleView productList;
    private EditText searchInput;
    private TextView statusText;

    private BaseRequestActivity requestActivity;
    private SearchProductDialog$ListAdapter adapter;

    private ArrayList<RaceAnswerSearchBean> products;

    private SearchProductListener listener;

    /**
     * Pages are numbered from 1, and each request asks for PAGE_SIZE, 10, items.
     */
    private int pageIndex = 1;
    private static final int PAGE_SIZE = 10;

    private String keyWord = null;

    public SearchProductDialog(Context context) {
        super(context);

        initView(context);
    }

    public void setListener(SearchProductListener listener) {
        this.listener = listener;
    }

    // Accessors used by the dialog's listener classes.
    public static int setPageIndex(SearchProductDialog dialog, int pageIndex) {
        dialog.pageIndex = pageIndex;
        return pageIndex;
    }

    public static SearchProductListener getListener(SearchProductDialog dialog) {
        return dialog.listener;
    }

    public static SearchProductListener assignListener(SearchProductDialog dialog, SearchProductListener listener) {
        dialog.listener = listener;
        return listener;
    }

    public static String setKeyWord(SearchProductDialog dialog, String keyWord) {
        dialog.keyWord = keyWord;
        return keyWord;
    }

    /**
     * Post-increment: with pageIndex at 1 this returns 1 and leaves the field at 2, so callers get
     * the page before the step.
     */
    public static int incrementPageIndex(SearchProductDialog dialog) {
        return dialog.pageIndex++;
    }

    public static void loadProducts(SearchProductDialog dialog) {
        dialog.requestProducts();
    }

    public static EditText getSearchInput(SearchProductDialog dialog) {
        return dialog.searchInput;
    }

    public static String getKeyWord(SearchProductDialog dialog) {
        return dialog.keyWord;
    }

    public static LoadMoreRecycleView getProductList(SearchProductDialog dialog) {
        return dialog.productList;
    }

    public static SearchProductDialog$ListAdapter getAdapter(SearchProductDialog dialog) {
        return dialog.adapter;
    }

    private void initView(Context context) {
        // requestProducts sends through this activity, so searches only work when the dialog is
        // created from a BaseRequestActivity; for any other context the field stays null.
        if (context instanceof BaseRequestActivity) {
            requestActivity = (BaseRequestActivity) context;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_search_product, null);
        searchInput = (EditText) view.findViewById(R.id.et_search_key);
        productList = (LoadMoreRecycleView) view.findViewById(R.id.lv_product);
        statusText = (TextView) view.findViewById(R.id.tv_status);
        setContentView(view);

        setCancelable(true);

        productList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // The same list object goes to the adapter, so appending to it in handleResult is what the
        // rows display.
        products = new ArrayList<>();
        adapter = new SearchProductDialog$ListAdapter(productList, products, new ItemSelectListener(this));
        productList.setAdapter(adapter);

        productList.setLoadMoreListener(new LoadMoreListener(this));

        searchInput.setOnKeyListener(new SearchKeyListener(this));

        setOnDismissListener(new DismissListener(this));

        // The keyboard opens for the search field as soon as the dialog is built; requestProducts
        // hides it again.
        KeyboardUtil.showSoftInput(searchInput);
    }

    private void requestProducts() {
        KeyboardUtil.hideSoftInput(this.searchInput);
        statusText.setText(R.string.loading);
        HashMap<String, String> params = new HashMap<>();
        // Until a keyword is set, keyWord is null, which HashMap accepts as a value; the page
        // index is sent as text, so page 2 goes as "2" with pageSize "10".
        params.put("keyword", keyWord);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(PAGE_SIZE));

        GsonRequest<RaceAnswerSearchResult> request = new GsonRequest<>("/ba/bavideo/get_goods_list", params, RaceAnswerSearchResult.class, this);
        request.setDataKey("");
        request.setTag("");
        requestActivity.addQCSGsonRequest2DefaultQueue(request);
        requestActivity.startDefaultQueueRequests(true);
    }

    public void handleResult(RaceAnswerSearchResult result, boolean fromCache, Object tag, Object extra) {

        // The text is set to the no-results message before the data is checked, so if the list
        // stays empty, the empty view shows that instead of the loading message.
        statusText.setText(R.string.no_product);

        // The status view becomes the empty view only once, in whichever callback arrives first.
        if (productList.getEmptyView() == null) {
            productList.setEmptyView(statusText);
        }

        if (result != null && result.getData() != null && result.getData().size() > 0) {
            // Results are appended, not replaced, so a new search has to clear the shared list
            // first or the old rows remain.
            products.addAll(result.getData());

            if (adapter != null) {
                adapter.notifyDataChanged();
            }

            // More pages are offered only after a full page: 10 items keep load-more on, while 7
            // turn it off.
            productList.setLoadMoreEnable(result.getData().size() >= PAGE_SIZE);
        } else {
            productList.setLoadMoreEnable(false);
        }
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {

        // Failures only change the status text; the load-more state and the rows already shown
        // stay as they were.
        statusText.setText(messageCn);
        if (productList.getEmptyView() == null) {
            productList.setEmptyView(statusText);
        }

    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {

        statusText.setText(error.getLocalizedMessage());
        if (productList.getEmptyView() == null) {
            productList.setEmptyView(statusText);
        }
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        // The response is cast without a check, so anything other than a RaceAnswerSearchResult
        // throws ClassCastException here.
        handleResult((RaceAnswerSearchResult) response, fromCache, tag, payload);
    }
}
