/*
 * Screen where a user answers a question by giving a video URL and a row of chosen products.
 * initData takes the question id from the intent extra "id" and closes the screen when it is
 * missing. It then seeds a horizontal product list with one empty entry. The publish menu item
 * calls submitAnswer, which checks the URL and posts the id, the URL and a comma-joined list of
 * product ids. A response of exactly 1 fires a RaceAnswerEvent, sets RESULT_OK and shows a dialog
 * that cannot be cancelled. onResume fills the URL from the clipboard, and the static accessors
 * let the listener classes reach the shared list, the adapter and the search dialog.
 */
package com.lorrevo.beautylive.ui.activities.racsanswer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerSuggestionProduct;
import com.lorrevo.beautylive.ui.adapter.raceanswer.RaceAnswerSuggestionAdapter;
import com.lorrevo.beautylive.widget.SearchProductDialog;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ClipboardUtil;
import unnamed.CommonAlertDialogBuilder;
import unnamed.ScreenUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.GsonRequest;
import unnamed.PublishSuccessClickListener;
import unnamed.RaceAnswerEvent;
import unnamed.SuggestionProductListener;
import unnamed.RaceAnswerProductListenerImpl;
import unnamed.SearchProductListener;
import unnamed.SpaceItemDecoration;
import unnamed.ToastUtils;

public class RaceAnswerPublishActivity extends BaseRequestActivity {

    @BindView(R.id.screens2_tv_video_link)
    public TextView tvVideoLink;
    @BindView(R.id.screens2_et_url)
    public EditText etUrl;
    @BindView(R.id.screens2_publish_rv_product)
    public RecyclerView rvProduct;

    private String questionId;
    private ArrayList<RaceAnswerSuggestionProduct> selectedProducts;
    private RaceAnswerSuggestionAdapter productAdapter;
    /**
     * Built when the field is initialised, with this activity, and handed to the adapter in
     * initData so that product actions on the list reach it.
     */
    private SuggestionProductListener productListener = new RaceAnswerProductListenerImpl(this);

    // Accessors used by the listener classes
    public static void openSearchDialog(RaceAnswerPublishActivity activity) {
        activity.showSearchDialog();
    }

    /**
     * Returns the same list object the adapter was built with, so the caller and the adapter share
     * one list. It is null until initData has run.
     */
    public static ArrayList<RaceAnswerSuggestionProduct> getSelectedProducts(RaceAnswerPublishActivity activity) {
        return activity.selectedProducts;
    }

    public static RaceAnswerSuggestionAdapter getProductAdapter(RaceAnswerPublishActivity activity) {
        return activity.productAdapter;
    }

    @Override protected int getContentLayout() {
        return R.layout.activity_race_answer_publish;
    }

    @Override protected void initData(Bundle savedInstanceState) {
        // With no intent, questionId stays null, and TextUtils.isEmpty treats null as empty, so
        // the screen still closes below.
        if (getIntent() != null) {
            questionId = getIntent().getStringExtra("id");
        }
        if (TextUtils.isEmpty(questionId)) {
            ToastUtils.showToast(this, R.string.ba_hot_race_publish_wrong_bundle);
            finish();
            // Returning stops the views from being set up for a screen that is already finishing.
            return;
        }

        // The tip string is parsed as HTML, so markup inside the resource is shown as styled text.
        tvVideoLink.setText(Html.fromHtml(getString(R.string.ba_hot_race_publish_tip)));

        rvProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectedProducts = new ArrayList<>();
        // The list starts with one product built by the no-argument constructor. joinProductIds
        // keeps only ids above zero, so this entry adds nothing to item_ids unless it later gets a
        // positive id.
        selectedProducts.add(new RaceAnswerSuggestionProduct());
        productAdapter = new RaceAnswerSuggestionAdapter(this, selectedProducts, productListener);
        rvProduct.setAdapter(productAdapter);

        int space = ScreenUtils.dpToPx(4.0);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(space, 0);
        itemDecoration.setIncludeEdges(false, false);
        rvProduct.addItemDecoration(itemDecoration);
    }

    @Override protected void initViewEvents() {
        setTitle(R.string.ba_hot_race_publish_title);
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        // onPrepareOptionsMenu runs each time the menu is shown, and inflating adds items, so
        // clearing first stops the publish item from appearing more than once.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_live_publish_detail, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_publish) {
            submitAnswer();
        }
        // super still runs for the publish item, so the base class sees every selection.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the answer only when the URL field is not empty. Otherwise it focuses the field and
     * shows a toast, and no request is made.
     */
    private void submitAnswer() {
        String url = etUrl.getText().toString();
        if (TextUtils.isEmpty(url)) {
            etUrl.requestFocus();
            // Both focus calls are made so the field gets focus in touch mode as well as in normal
            // mode.
            etUrl.requestFocusFromTouch();
            ToastUtils.showToast(this, R.string.ba_hot_race_publish_empty_url);
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("id", questionId);
        param.put("video_url", url);
        param.put("item_ids", joinProductIds());
        GsonRequest<Integer> request = new GsonRequest<>("/ba/ask/question/answer/save", param, Integer.class, this);
        // The data key points the parse at data.result, which onResponseSuccess expects to be an
        // Integer.
        request.setDataKey("data.result");
        request.setup();
        addQCSGsonRequest2DefaultQueue(request);
        setDefaultQueueDialogLoadingManager();
        startDefaultQueueRequests(true);
    }

    /**
     * Joins every positive product id, each followed by a comma. For example, ids 0, 12 and 35
     * give "12,35,", and a list with no positive id gives "".
     */
    private String joinProductIds() {
        StringBuilder ids = new StringBuilder();
        for (RaceAnswerSuggestionProduct product : selectedProducts) {
            if (product.getId() > 0) {
                ids.append(String.valueOf(product.getId())).append(",");
            }
        }
        return ids.toString();
    }

    @Override public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        // The instanceof check already rules out null. Only a value of exactly 1 counts as
        // success, and any other number does nothing.
        if (response != null && response instanceof Integer) {
            if (((int)response) == 1) {
                notifyPublishSuccess();
                showPublishSuccessDialog();
            }
        }
    }

    /**
     * The result is set before the dialog is shown, so it holds however the screen is closed
     * afterwards.
     */
    private void notifyPublishSuccess() {
        EventBus.getDefault().post(new RaceAnswerEvent());
        setResult(RESULT_OK);
    }

    private void showPublishSuccessDialog() {
        // The dialog cannot be cancelled, so it only closes through its button, which is handled
        // by PublishSuccessClickListener.
        new CommonAlertDialogBuilder(this)
                .setCancelable(false)
                .setTitle(R.string.ba_hot_race_publish_success_title)
                .setMessage(R.string.ba_hot_race_publish_success_content)
                .setPositiveButton(R.string.known, new PublishSuccessClickListener(this))
                .create()
                .show();
    }

    private void showSearchDialog() {
        // Products picked in the search dialog are passed to SearchProductListener, which holds
        // this activity and can reach the list and adapter through the static accessors.
        SearchProductDialog searchDialog = new SearchProductDialog(this);
        searchDialog.setListener(new SearchProductListener(this));
        searchDialog.show();
    }

    @Override protected void onResume() {
        super.onResume();
        // Prefill the video link from a copied URL
        CharSequence clipboard = ClipboardUtil.getInstance(this).getText();
        if (clipboard != null) {
            String text = clipboard.toString();
            // Only text starting with "http" is used, which also matches "https". On every resume
            // it replaces whatever is in the field.
            if (!TextUtils.isEmpty(text) && text.startsWith("http")) {
                etUrl.setText(text);
            }
        }
    }
}
