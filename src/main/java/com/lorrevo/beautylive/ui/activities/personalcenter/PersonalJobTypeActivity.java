/*
 * Shows job types loaded from /ba/const/job_type in a grid. initData finds the grid, queues the
 * load with fixed parameters, then attaches a JobTypeAdapter and a click listener, both built from
 * this activity. Each successful response replaces jobTypes and notifies the adapter. The static
 * getJobTypes returns whatever list is current, which is null before the first response.
 */
package com.lorrevo.beautylive.ui.activities.personalcenter;

import android.os.Bundle;
import android.widget.GridView;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.personal.PersonalJobTypeBean;

import java.util.HashMap;
import java.util.List;

import unnamed.GsonRequest;
import unnamed.JobTypeAdapter;
import unnamed.JobTypeItemClickListener;

public class PersonalJobTypeActivity extends BaseRequestActivity {
    /**
     * The list is reassigned whole on every response rather than filled in place, so readers
     * should fetch it through getJobTypes each time.
     */
    private List<PersonalJobTypeBean.DataBean> jobTypes;

    private GridView gvJobType;

    public static List<PersonalJobTypeBean.DataBean> getJobTypes(PersonalJobTypeActivity activity) {
        return activity.jobTypes;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_jobtype;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initViews();
        // The request always sends id "1" and name "mark".
        loadJobTypes("1", "mark");
        JobTypeAdapter jobTypeAdapter = new JobTypeAdapter(this);
        gvJobType.setAdapter(jobTypeAdapter);
        gvJobType.setOnItemClickListener(new JobTypeItemClickListener(this,jobTypeAdapter));
    }

    private void initViews() {
        // The grid is looked up by hand here, and it has to be found before the adapter and
        // listener are attached below.
        gvJobType = (GridView) findViewById(R.id.gv_person_jobtype);
    }

    private void loadJobTypes(String id, String name) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("name", name);

        GsonRequest gsonRequest = new GsonRequest("/ba/const/job_type", hashMap, PersonalJobTypeBean.class, this);
        gsonRequest.setDataKey("");
        addQCSGsonRequest2DefaultQueue(gsonRequest);
        System.out.println("-----添加到请求队列");
        setDefaultQueueDialogLoadingManager();
        startDefaultQueueRequests(true);
    }


    @Override
    protected void initViewEvents() {
        setTitle("工作类型");
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
        System.out.println("-----请求失败error:" + error);
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        // Every success is read as a PersonalJobTypeBean; the load started in initData is the only
        // request this screen makes.
        PersonalJobTypeBean jobTypeBean = (PersonalJobTypeBean) response;
        // The empty check only guards the debug print of the first name; the assignment below runs
        // either way.
        if (!jobTypeBean.getData().isEmpty()) {
            System.out.println("-----请求成功response:" + jobTypeBean.getData().get(0).getName());
        }
        jobTypes = jobTypeBean.getData();
        ((JobTypeAdapter) gvJobType.getAdapter()).notifyDataSetChanged();
    }

    @Override
    protected boolean swipebackable() {
        return true;
    }
}
