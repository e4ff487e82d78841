/*
 * Lets the user pick between one and ten brands from a list grouped by letter, with a side letter
 * index for jumping. initData sets up the index, the list's layout manager and a layout listener
 * on the list's parent, then seeds selectedIds from brands passed in the extras. The brand list
 * request is queued and started through the static helpers instead of directly in initData. The
 * loaded PersonalBrandApiBean becomes brandGroups and a new adapter, which is given the same
 * selectedIds map that validation and submission read. Saving checks the total count and posts the
 * ids; a finished save posts PersonalDataRefreshEvent and closes the screen.
 */
package com.lorrevo.beautylive.ui.activities.personalcenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.personal.BrandBean;
import com.lorrevo.beautylive.data.bean.personal.PersonalBrandApiBean;
import com.lorrevo.beautylive.ui.adapter.personalcenter.PersonalBrandAdapter;
import com.lorrevo.beautylive.widget.IndexView;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import android.support.v7.widget.RecyclerView;
import unnamed.GsonRequest;
import unnamed.OnIndexDragListener;
import unnamed.PersonalBrandLayoutListener;
import unnamed.PersonalDataRefreshEvent;
import unnamed.ServiceHolder;
import unnamed.ToastUtils;
import unnamed.ViewLayoutUtils;

public class PersonalBrandActivity extends BaseRequestActivity implements OnIndexDragListener {

    private static final String TAG = PersonalBrandActivity.class.getSimpleName();

    /**
     * The index holds 27 letters, '#' first and then A to Z; toBrandGroups uses the same number as
     * its list's starting capacity.
     */
    private static final char[] indexLetters = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @BindView(R.id.content_rv)
    public RecyclerView mContentRv;

    @BindView(R.id.index_v)
    public IndexView mIndexV;

    private RecyclerView.Adapter brandAdapter;

    /**
     * This is null until the brand list response arrives, which is why onLetterChanged checks it
     * before searching.
     */
    private List<Map.Entry<String, List<BrandBean>>> brandGroups;

    /**
     * Maps a brand's letter to the ids selected under it. Using a set means the same id under one
     * letter is counted and sent once.
     */
    private Map<String, Set<Integer>> selectedIds = new HashMap<>();


    /**
     * Produces one entry per server group, kept in server order with the server's key and list.
     * More than 27 groups simply grow the list.
     */
    private List<Map.Entry<String, List<BrandBean>>> toBrandGroups(PersonalBrandApiBean brandApiBean) {
        List<Map.Entry<String, List<BrandBean>>> brandGroupList = new ArrayList<>(27);

        for (PersonalBrandApiBean.BrandListBean brandListBean : brandApiBean.getData()) {
            Map.Entry<String, List<BrandBean>> brandEntry = new AbstractMap.SimpleEntry<>(brandListBean.getKey(), brandListBean.getList());
            brandGroupList.add(brandEntry);
        }

        return brandGroupList;
    }


    /**
     * These static helpers let the external layout listener reach the protected queue methods and
     * the private flag.
     */
    public static void addRequest(PersonalBrandActivity activity, GsonRequest request) {
        activity.addQCSGsonRequest2DefaultQueue(request);
    }

    public static void startRequests(PersonalBrandActivity activity, boolean showLoading) {
        activity.startDefaultQueueRequests(showLoading);
    }

    /**
     * Queues the request and starts the queue with the loading dialog; used by the layout
     * listener, which also clears the first-layout flag.
     */
    public static void sendRequest(PersonalBrandActivity activity, GsonRequest request) {
        addRequest(activity, request);
        startRequests(activity, true);
    }

    public static void setFirstLayout(PersonalBrandActivity activity, boolean firstLayout) {
        activity.firstLayout = firstLayout;
    }

    private boolean firstLayout = true;

    /**
     * Adds up the selected ids across all letters. Zero shows the too-few tip and more than ten
     * shows the too-many tip. For example, 3 ids under A plus 8 under B make 11, which is
     * rejected, while exactly 10 passes.
     */
    private boolean validateSelection() {
        boolean valid = true;

        int selectedCount = 0;
        for (Map.Entry<String, Set<Integer>> idsOfLetter : selectedIds.entrySet()) {
            selectedCount += idsOfLetter.getValue().size();
        }

        if (selectedCount == 0) {
            ToastUtils.showToast(this, R.string.low_brand_selected_tips);
            valid = false;
        } else if (selectedCount > 10) {
            ToastUtils.showToast(this, R.string.more_brand_selected_tips);
            valid = false;
        }

        return valid;
    }

    /**
     * Walks the groups in order and returns the index of the last group whose key is not after the
     * letter, ignoring case. For keys [#, A, C] and the letter B, step 0 sets result to 0, step 1
     * sets it to 1, and C stops the walk, so the list jumps to A. If the first key is already
     * after the letter, the result is 0.
     */
    private int findLetterPosition(int preLetterPosition, char letter) {
        String letterKey = String.valueOf(letter);

        int result = 0;
        for (int i = 0; i < brandGroups.size(); i++) {
            if (brandGroups.get(i).getKey().compareToIgnoreCase(letterKey) > 0) {
                return result;
            }
            result = i;
        }

        return result;
    }

    private void submitBrands() {
        // IdentityHashMap with distinct "id" key instances sends one "id" parameter per brand
        Map<String, Object> requestData = new IdentityHashMap<>();
        for (Map.Entry<String, Set<Integer>> idsOfLetter : selectedIds.entrySet()) {
            Set<Integer> ids = idsOfLetter.getValue();
            for (Integer id : ids) {
                requestData.put(new String("id"), String.valueOf(id));
            }
        }

        // No response class is given, so onResponseSuccess recognises the save by its tag rather
        // than by bean type.
        GsonRequest request = new GsonRequest("/ba/bauser/brand", requestData, null, this);
        request.setHttpMethod(1);
        addQCSGsonRequest2DefaultQueue(request);
        setDefaultQueueDialogLoadingManager();
        startDefaultQueueRequests(true);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.act_personal_brand;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.my_brand_title);
        // Dragging across the index calls onLetterChanged with the chosen letter.
        mIndexV.setIndexs(indexLetters);
        mIndexV.setOnDragListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mContentRv.setLayoutManager(linearLayoutManager);

        // The brand list is loaded from this layout listener, through sendRequest, after the
        // parent has laid out.
        ViewLayoutUtils.addLayoutListener((View) mContentRv.getParent(), new PersonalBrandLayoutListener(this));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Brands are grouped by letter as they are read. For example, (A,1), (A,2) and (B,5)
            // give {A:{1,2}, B:{5}}.
            List<BrandBean> selectedBrands = (List<BrandBean>) extras.getSerializable("brand_list_key");
            for (BrandBean brandBean : selectedBrands) {
                Set<Integer> ids = selectedIds.get(brandBean.getLetter());
                if (ids == null) {
                    ids = new HashSet<Integer>();
                    selectedIds.put(brandBean.getLetter(), ids);
                }

                ids.add(brandBean.getId());
            }
        }
    }

    @Override
    protected void initViewEvents() {
        ButterKnife.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.personal_save, menu);
        // Returns the base class's result after adding the save item, not a fixed true.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case R.id.personal_save:
                if (validateSelection()) {
                    submitBrands();
                }

                // The save item counts as handled even when validation fails, so it never reaches
                // the base class.
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        // The brand list arrives as the parsed bean in the response argument. Otherwise, tag is
        // read as the request path, and a /ba/bauser/brand prefix marks a finished save.
        if (response instanceof PersonalBrandApiBean) {
            PersonalBrandApiBean personalBrandApiBean = (PersonalBrandApiBean) response;
            brandGroups = toBrandGroups(personalBrandApiBean);
            brandAdapter = new PersonalBrandAdapter(brandGroups, selectedIds);
            mContentRv.setAdapter(brandAdapter);
        } else if (((String) tag).startsWith("/ba/bauser/brand")) {
            ServiceHolder.getInstance().post(new PersonalDataRefreshEvent());
            ToastUtils.showToast(this, R.string.brand_set_success_tips);
            finish();
        }
    }

    @Override
    public void onLetterChanged(int preLetterPosition, char letter) {
        if (brandGroups != null && !brandGroups.isEmpty()) {
            int letterPosition = findLetterPosition(preLetterPosition, letter);

            if (letterPosition >= 0) {
                // The group index is doubled to get the adapter position; for example, group 3
                // scrolls to position 6.
                mContentRv.scrollToPosition(letterPosition * 2);
            }
        }
    }
}
