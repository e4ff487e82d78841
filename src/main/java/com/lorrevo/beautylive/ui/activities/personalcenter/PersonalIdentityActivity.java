/*
 * Lets the user choose one identity from a grid loaded from /ba/const/identity and save it to the
 * user info. start passes the current identity id as "mPid", and initData builds the adapter from
 * that id and the identities list before requesting the options. A click records the chosen id and
 * updates the adapter's selection. Save posts the id, or just closes when no identity is set. The
 * list load and the save are told apart in onResponseSuccess by their bean types.
 */
package com.lorrevo.beautylive.ui.activities.personalcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.BaseReslutRes;
import com.lorrevo.beautylive.data.bean.CommonIdName;
import com.lorrevo.beautylive.data.bean.personal.PersionalIdentityBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.GsonRequest;
import unnamed.NetworkUtils;
import unnamed.PersonalIdentityAdapter;
import unnamed.PersonalDataRefreshEvent;
import unnamed.ServiceHolder;

public class PersonalIdentityActivity extends BaseRequestActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.gv_person_identity)
    public GridView gvPersonIdentity;

    /**
     * The adapter is given this same list instance, so responses clear and refill it in place
     * instead of replacing it.
     */
    private List<CommonIdName> identities = new ArrayList();
    private PersonalIdentityAdapter adapter;
    /**
     * -1 means no identity. The value comes from the extra and is replaced on each click.
     */
    private int identityId=-1;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_person_identity;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        identityId = getIntent().getIntExtra("mPid", -1);
        adapter = new PersonalIdentityAdapter(this,identityId,identities);
        gvPersonIdentity.setAdapter(adapter);
        gvPersonIdentity.setOnItemClickListener(this);
        loadIdentities();
    }

    private void loadIdentities() {
        // The load has no parameters; its result is parsed as PersionalIdentityBean, the type
        // onResponseSuccess matches.
        GsonRequest request = new GsonRequest("/ba/const/identity", null, PersionalIdentityBean.class, this);
        request.setDataKey("");
        addQCSGsonRequest2DefaultQueue(request);
        startDefaultQueueRequests(true);
    }

    @Override
    protected void initViewEvents() {
        setTitle(R.string.personal_identity_title);
    }

    @Override
    protected boolean swipebackable() {
        return true;
    }

    private void updateIdentity(int identityId) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("identity", identityId);
        GsonRequest request = new GsonRequest("/ba/bauser/userinfo", paramsMap, BaseReslutRes.class, this);
        request.usePost();
        request.setJsonMode(false);
        request.setDataKey("");
        addQCSGsonRequest2DefaultQueue(request);
        setDefaultQueueDialogLoadingManager();
        startDefaultQueueRequests(true);
    }

    public static void start(Activity activity,int identityId){
        Intent starter=new Intent(activity,PersonalIdentityActivity.class);
        starter.putExtra("mPid",identityId);
        activity.startActivity(starter);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.personal_save, menu);
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes identities, the list the adapter displays, so the clicked cell's id is
        // read from it directly.
        identityId = identities.get(position).getId();
        adapter.setSelectedPosition(position);
        // After the clicked position is set, the adapter's selected id is reset to -1, the same
        // no-selection value used for identityId.
        adapter.setSelectedId(-1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.personal_save) {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                toast(R.string.network_abnormal);
                // Without a network the item returns true at once; the other branches fall through
                // to the base class.
                return true;
            } else {
                // -1 here means the screen opened without an identity and none was clicked, so
                // there is nothing to send.
                if (identityId!=-1){
                    updateIdentity(identityId);
                }else {
                    finish();
                }

            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        if (response instanceof PersionalIdentityBean) {
            PersionalIdentityBean identityBean = (PersionalIdentityBean) response;
            // A null or empty list in the response leaves the current options in place.
            if (identityBean.getData() != null && identityBean.getData().size() > 0) {
                identities.clear();
                identities.addAll(identityBean.getData());
                adapter.notifyDataSetChanged();
            }
        }

        if (response instanceof BaseReslutRes) {
            toast(R.string.personal_preservation_success);
            ServiceHolder.getInstance().post(new PersonalDataRefreshEvent());
            finish();
        }
    }
}
