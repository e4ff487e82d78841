/*
 * Lets the user pick an age band from a server-supplied grid and save it to their profile.
 * initData reads any current id from the intent and requests the band list; the reply fills the
 * list that the adapter already holds. A tap records the chosen id and the save menu item posts
 * it. A save reply shows a toast, posts PersonalDataRefreshEvent and closes the screen.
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
import com.lorrevo.beautylive.data.bean.personal.PersonalAgeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.GsonRequest;
import unnamed.NetworkUtils;
import unnamed.PersonalAgeAdapter;
import unnamed.PersonalDataRefreshEvent;
import unnamed.ServiceHolder;

public class PersonalAgeActivity extends BaseRequestActivity implements AdapterView.OnItemClickListener{

    @BindView(R.id.gv_person_age)
    public GridView gvPersonAge;
    private List<CommonIdName> ages = new ArrayList<>();
    /**
     * -1 means no band is chosen; it stays -1 only if the intent had no id and nothing was tapped.
     */
    private int ageId = -1;
    private PersonalAgeAdapter adapter = null;

    @Override
    protected boolean swipebackable() {
        return true;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_age;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ageId = getIntent().getIntExtra("ageId",-1);
        // The adapter is given this same ages list, so the reply handler must refill the list in
        // place rather than replace it.
        loadAges();
        adapter = new PersonalAgeAdapter(this,ageId,ages);
        gvPersonAge.setAdapter(adapter);
        gvPersonAge.setOnItemClickListener(this);
    }

    @Override
    protected void initViewEvents() {
        setTitle(R.string.personal_age_title);
    }


    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        if(response instanceof PersonalAgeBean){
            PersonalAgeBean ageBean = (PersonalAgeBean)response;
            // A null or empty band list keeps whatever the grid already shows.
            if(ageBean.getData() != null && ageBean.getData().size() >0 ){
                ages.clear();
                ages.addAll(ageBean.getData());
                adapter.notifyDataSetChanged();
            }

        }

        if(response instanceof BaseReslutRes){
            toast(R.string.personal_preservation_success);
            ServiceHolder.getInstance().post(new PersonalDataRefreshEvent());  //更新“个人信息”页面
            finish();
        }
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);

    }

    private void loadAges() {
        GsonRequest request = new GsonRequest<>("/ba/const/age_stage", null, PersonalAgeBean.class, this);
        request.setDataKey("");
        addQCSGsonRequest2DefaultQueue(request);
        startDefaultQueueRequests(true);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stores the tapped band's id, then moves the highlight to that position and clears the
        // adapter's id-based selection.
        ageId = ages.get(position).getId();
        adapter.setSelectedPosition(position);
        adapter.setSelectedId(-1);
        adapter.notifyDataSetChanged();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.personal_save,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.personal_save){
            // Without a network connection the tap is consumed with a toast and the screen stays
            // open.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                toast(R.string.network_abnormal);
                return true;
            }
            // With no band chosen there is nothing to save, so the screen just closes.
            if(ageId != -1){
                saveAge(ageId);

            }else{
                finish();
            }


        }
        return super.onOptionsItemSelected(item);
    }




    /**
     * Sends the id as the ageStage form field; the BaseReslutRes reply is what triggers finish in
     * onResponseSuccess.
     */
    private void saveAge(int ageId){
        HashMap<String,Integer> map = new HashMap<>();
        map.put("ageStage",ageId);
        GsonRequest request = new GsonRequest<>("/ba/bauser/userinfo", map, BaseReslutRes.class, this);
        request.usePost();
        request.setJsonMode(false);
        request.setDataKey("");
        addQCSGsonRequest2DefaultQueue(request);
        setDefaultQueueDialogLoadingManager();
        startDefaultQueueRequests(true);
    }

    /**
     * initData reads the id back under the same key; pass -1 when the user has no band yet.
     */
    public static void start(Activity activity,int ageId){
        Intent intent = new Intent(activity,PersonalAgeActivity.class);
        intent.putExtra("ageId",ageId);
        activity.startActivity(intent);
    }
}
