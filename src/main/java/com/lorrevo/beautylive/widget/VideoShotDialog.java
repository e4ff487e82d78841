/*
 * Takes a shared video link, sends it to the server to be parsed, and on success stores the result
 * as the only local image entry and opens the information form. onCreate must set the content view
 * before binding, because the binder looks up the address field and buttons in that view. The link
 * read at confirm time stays in url until the success callback writes it into the result. Every
 * response callback hides the loading indicator shown before the request.
 */
package com.lorrevo.beautylive.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.QCSLocalImageBean;
import com.lorrevo.beautylive.ui.activities.common.FillInInformationActivity;

import java.util.HashMap;

import unnamed.GsonRequest;
import unnamed.LocalImageManager;
import unnamed.LoadingManager;
import unnamed.ResponseCallback;
import unnamed.ToastUtils;

public class VideoShotDialog extends Dialog implements ResponseCallback {

    @BindView(R.id.et_address)
    public EditText videoShowUrlEt;
    private Context context;

    private String url = null;

    public VideoShotDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate; FLAG_NOT_TOUCH_MODAL lets touches outside the dialog
        // pass to the windows behind it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_avatar);

        ButterKnife.bind(this);

        // Back presses and outside touches do not close it; in this class, dismiss is called only
        // by the right button and after a successful parse.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @OnClick
    public void onClickMode(View v) {
        // The view binder routes both buttons here; the id picks the branch, and any other id does
        // nothing.
        if (v.getId() == R.id.tv_dialog_right_btn) {
            this.dismiss();
        } else if (v.getId() == R.id.tv_dialog_left_btn) {
            //上传短视频url
            if (NetworkUtil.isNetworkConnected(context)) {
                url = videoShowUrlEt.getText().toString();
                // An empty field stops here with a toast, but a field holding only spaces still
                // counts as a link and is sent.
                if (!TextUtils.isEmpty(url)) {
                    parseVideoUrl();
                } else {
                    ToastUtils.showToast(context, R.string.video_url_null);
                }
            } else {
                ToastUtils.showToast(context, R.string.net_work_err);
            }
        }
    }

    //解析视频分享链接
    private void parseVideoUrl() {
        LoadingManager.getInstance().show(context, null);
        HashMap<String, String> params = new HashMap<>();
        params.put("url", url);

        GsonRequest<QCSLocalImageBean> request = new GsonRequest<>("/ba/article/video/parse", params, QCSLocalImageBean.class, this);
        request.enableLoading();
        request.send();
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        ToastUtils.showToast(context, messageCn);
        LoadingManager.getInstance().dismiss(context);
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        // Network errors only hide the loading indicator; no message is shown and the dialog stays
        // open.
        LoadingManager.getInstance().dismiss(context);
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        LoadingManager.getInstance().dismiss(context);
        //创建一条图片记录
        if (response instanceof QCSLocalImageBean) {
            QCSLocalImageBean qcsLocalImageBean = (QCSLocalImageBean) response;
            // Only a result with a video address is stored, and it replaces any earlier entries
            // because the manager is cleared first.
            if (!TextUtils.isEmpty(qcsLocalImageBean.getVideo_url())) {
                qcsLocalImageBean.setOriginalVideoUrl(this.url);
                LocalImageManager.getInstance().clear();
                LocalImageManager.getInstance().add(qcsLocalImageBean);
                FillInInformationActivity.startCreateActivity(context, 2);
                dismiss();
            } else {
                ToastUtils.showToast(context, R.string.addvertorial_video_err);
            }
        }
    }

}
