/*
 * Turns a typed video link into a parsed item for the create flow. On a ShootVideoEvent it reads
 * the text field and, if that is non-empty, sends the link to the video parse endpoint. A
 * QCSLocalImageBean success gets the typed link attached and replaces what LocalImageManager held.
 * It then opens FillInInformationActivity with 2 and closes the host activity. videoUrl carries
 * the typed link from the request to its response.
 */
package com.lorrevo.beautylive.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.fragments.BaseRequestFragment;
import com.lorrevo.beautylive.data.bean.QCSLocalImageBean;
import com.lorrevo.beautylive.ui.activities.common.FillInInformationActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.GsonRequest;
import unnamed.LocalImageManager;
import unnamed.ShootVideoEvent;
import org.greenrobot.eventbus.Subscribe;

public class ShootVideoFragment extends BaseRequestFragment {

    @BindView(R.id.shoot_video_et)
    public EditText shootVideoEt;

    /**
     * Overwritten on every ShootVideoEvent, even one with an empty field, and read back in
     * onResponseSuccess. A second event sent before the response arrives replaces the link that
     * gets attached.
     */
    private String videoUrl = null;

    public static ShootVideoFragment newInstance() {
        ShootVideoFragment fragment = new ShootVideoFragment();
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_shoot_video;
    }

    @Override
    protected void initViewEvents() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        if (response instanceof QCSLocalImageBean) {
            QCSLocalImageBean qcsLocalImageBean = (QCSLocalImageBean) response;
            qcsLocalImageBean.setOriginalVideoUrl(videoUrl);
            // Cleared first so that earlier selections are dropped and this bean is the one added.
            LocalImageManager.getInstance().clear();
            LocalImageManager.getInstance().add(qcsLocalImageBean);
            FillInInformationActivity.startCreateActivity(getActivity(), 2);
            getActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onShootVideoEvent(ShootVideoEvent shootVideoEvent) {
        // Runs on the posting thread, inside the post call SelectPhotosTabFragment makes when its
        // shoot-video button is tapped.
        parseVideoUrl();
    }

    private void parseVideoUrl() {
        videoUrl = shootVideoEt.getText().toString();
        // isEmpty is true only for null or zero length. A link made only of spaces is therefore
        // still sent.
        if (TextUtils.isEmpty(videoUrl)) {
            toast(R.string.input_video_url);
        } else {
            HashMap<String, String> mapParams = new HashMap<String, String>();
            mapParams.put("url", videoUrl);
            GsonRequest request = new GsonRequest<QCSLocalImageBean>("/ba/article/video/parse", mapParams, QCSLocalImageBean.class, this);
            request.prepare();
            addQCSGsonRequest2DefaultQueue(request);
            // Called after queuing and before the queue starts. SellerHomeTabFragment's request
            // skips this step.
            setDefaultQueueDialogLoadingManager();
            startDefaultQueueRequests(true);
        }
    }
}
