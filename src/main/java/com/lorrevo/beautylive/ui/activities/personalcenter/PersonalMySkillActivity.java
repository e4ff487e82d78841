/*
 * Lets the user pick skills in a two-column grid and posts the chosen skill ids to the server. Ids
 * the user already has arrive as a serialized SkillListBean list in the intent extras and seed
 * selectedIds, and that set goes to SkillAdapter as the current selection. A
 * PersonalMySkillLayoutListener attached to the list receives this activity and can queue and
 * start requests through the static helpers at the bottom. When a PersonalMySkillBean arrives, the
 * adapter is built from it. Saving checks the selection size, posts the ids, and on the matching
 * reply posts a refresh event and closes.
 */
package com.lorrevo.beautylive.ui.activities.personalcenter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.personal.PersonalMySkillBean;
import com.lorrevo.beautylive.data.bean.personal.SkillListBean;

import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import android.support.v7.widget.RecyclerView;
import unnamed.GsonRequest;
import unnamed.PersonalMySkillLayoutListener;
import unnamed.ServiceHolder;
import unnamed.SkillAdapter;
import unnamed.ToastUtils;
import unnamed.PersonalDataRefreshEvent;
import unnamed.ViewLayoutUtils;

public class PersonalMySkillActivity extends BaseRequestActivity {

    /**
     * Stays null, and the list has no adapter, until a PersonalMySkillBean reply is handled.
     */
    private RecyclerView.Adapter skillAdapter;
    @BindView(R.id.content_rv)
    public RecyclerView mContentRv;
    /**
     * Holds the selected skill ids as a set, so an id listed twice in the extras counts once
     * toward the one-to-eight limit that validateSelection enforces.
     */
    private final Set<Integer> selectedIds = new HashSet<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_myskill;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.my_skill_title);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The extra is cast to a SkillListBean list through a raw List. When the intent has no
            // extras at all, the set starts empty.
            List<SkillListBean> beans = (List<SkillListBean>) (List) bundle
                    .getSerializable("skill_list_key");
            for (SkillListBean bean : beans) {
                selectedIds.add(bean.getId());
            }
        }
        ViewLayoutUtils.addLayoutListener(mContentRv, new PersonalMySkillLayoutListener(this));
    }

    @Override
    protected void initViewEvents() {
        ButterKnife.bind(this);
        // Two cells per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mContentRv.setLayoutManager(manager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.personal_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        switch (itemId) {
            case R.id.personal_save:
                // The request goes out only when the selection holds between one and eight ids.
                if (validateSelection()) {
                    submitSkills();
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void submitSkills() {
        // IdentityHashMap lets the same "id" key be sent once per selected skill
        Map<String, String> skillMap = new IdentityHashMap<String, String>(selectedIds.size());
        for (Integer id : selectedIds) {
            // Each pass creates a new String object, so the identity map keeps a separate key
            // every time. A literal "id" would be the same interned object, and each put would
            // replace the previous one. For example, the selection {3, 7} yields two entries, id=3
            // and id=7, in the set's iteration order.
            skillMap.put(new String("id"), String.valueOf(id));
        }
        GsonRequest skillRequest =
                new GsonRequest<>("/ba/bauser/skill", skillMap, null, this);
        skillRequest.setHttpMethod(Request.Method.POST);
        addQCSGsonRequest2DefaultQueue(skillRequest);
        // Shows the loading dialog while the queue runs.
        setDefaultQueueDialogLoadingManager();
        startDefaultQueueRequests(true);
    }

    private boolean validateSelection() {
        if (selectedIds.isEmpty()) {
            ToastUtils.showToast(this, R.string.low_skill_selected_tips);
            return false;
        } else if (selectedIds.size() > 8) {
            ToastUtils.showToast(this, R.string.more_skill_selected_tips);
            return false;
        }
        return true;
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        // A skill list response builds the adapter with the current selection. Any other result is
        // matched by tag.
        if (response instanceof PersonalMySkillBean) {
            PersonalMySkillBean personalSkill = (PersonalMySkillBean) response;
            skillAdapter = new SkillAdapter(personalSkill.getData(), selectedIds);
            mContentRv.setAdapter(skillAdapter);
        } else {
            // The tag is cast to String, so every non-list response reaching here must carry a
            // String tag.
            if (((String) tag).startsWith("/ba/bauser/skill")) {
                // Posts a PersonalDataRefreshEvent through ServiceHolder, shows the success tip,
                // and closes this screen.
                ServiceHolder.getInstance().post(new PersonalDataRefreshEvent());
                ToastUtils.showToast(this, R.string.brand_set_success_tips);
                this.finish();
            }
        }
    }

    /**
     * These static wrappers take the activity explicitly and call its base-class queue methods on
     * it.
     */
    public static void addRequest(PersonalMySkillActivity activity, GsonRequest request) {
        activity.addQCSGsonRequest2DefaultQueue(request);
    }

    public static void startRequests(PersonalMySkillActivity activity, boolean isQueue) {
        activity.startDefaultQueueRequests(isQueue);
    }

    /**
     * Queues the request and starts the queue with the loading dialog; used by the layout
     * listener, which also clears the first-layout flag.
     */
    public static void sendRequest(PersonalMySkillActivity activity, GsonRequest request) {
        addRequest(activity, request);
        startRequests(activity, true);
    }

    public static void setFirstLayout(PersonalMySkillActivity activity, boolean firstLayout) {
        activity.firstLayout = firstLayout;
    }

    /**
     * Starts as true and is changed only through setFirstLayout.
     */
    private boolean firstLayout = true;

}
