/*
 * Shows the installed app version and asks the server whether a newer one exists. initData writes
 * the local version name, then queues a query with the platform and the local version code and
 * name. The VersionUpdateBean reply is kept in versionBean and decides whether the button offers
 * the new version or is disabled. Clicking the button starts a download of the reported app URL
 * through DownloadManager, and shows an install prompt only when that URL is not yet downloaded.
 * onDestroy dismisses the prompt if it is still showing.
 */
package com.lorrevo.beautylive.ui.activities.personalcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.personal.VersionUpdateBean;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.DownloadManager;
import unnamed.GsonRequest;
import unnamed.InstallPromptDialog;

public class VersionUpdateActivity extends BaseRequestActivity {

    @BindView(R.id.version_update_number)
    public TextView versionUpdateNumber;
    @BindView(R.id.version_update_btn)
    public TextView versionUpdateBtn;
    /**
     * Created on click only when the file is not yet downloaded. It stays null otherwise, which
     * onDestroy checks.
     */
    private InstallPromptDialog downloadDialog = null;
    /**
     * Null until the version reply arrives. onClickMode does nothing while it is null.
     */
    private VersionUpdateBean versionBean = null;

    @Override
    protected void initViewEvents() {
    }

    private void showVersionName() {
        // For example, a version name of 2.1.0 shows as "v2.1.0".
        versionUpdateNumber.setText("v" + AppUtils.getVersionName());
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_version_update;
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, VersionUpdateActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.version_update_title);
        showVersionName();
        requestVersionInfo();
    }

    private void requestVersionInfo() {
        GsonRequest versionRequest = buildVersionRequest();
        addQCSGsonRequest2DefaultQueue(versionRequest);
        // Starts the queue without setting the dialog loading manager.
        startDefaultQueueRequests(true);
    }

    private GsonRequest<VersionUpdateBean> buildVersionRequest() {
        Map<String, String> versionMap = new HashMap<>();
        versionMap.put("platform", "android");
        // The version code is joined with "" to make it a string parameter.
        versionMap.put("version_code", AppUtils.getVersionCode(this) + "");
        versionMap.put("version_name", "" + AppUtils.getVersionName((Context) this));
        GsonRequest<VersionUpdateBean> versionRequest = new GsonRequest<>("/ba//app/get_app_version",
                versionMap, VersionUpdateBean.class, this);
        versionRequest.resetDataKey();
        return versionRequest;
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        if (response instanceof VersionUpdateBean) {
            versionBean = (VersionUpdateBean)response;
            // Only the string "1" offers an update. For example, is_update "1" with version "2.0"
            // yields the up text, then "2.0", then the ver text. Any other value disables the
            // button and shows the no-update text.
            if (versionBean.getIs_update().equals("1")) {
                versionUpdateBtn.setText(getResources().getText(R.string.version_update_up).toString()
                        + versionBean.getVersion() + getResources().getText(R.string.version_update_ver).toString());
            } else {
                versionUpdateBtn.setEnabled(false);
                versionUpdateBtn.setText(getResources().getText(R.string.version_update_no_need_to_update));
            }
        }
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
    }

    @OnClick(R.id.version_update_btn)
    public void onClickMode() {
        // A missing or empty app URL makes the click do nothing.
        if(versionBean != null && !TextUtils.isEmpty(versionBean.getApp_url())) {
            DownloadManager downloadManager = DownloadManager.getInstance(this);
            if(!downloadManager.isDownloaded(versionBean.getApp_url())){
                downloadDialog = new InstallPromptDialog(this);
                downloadDialog.show();
            }
            // The download is started even when the URL is already downloaded. In that case only
            // the prompt is skipped.
            downloadManager.startDownload(versionBean.getApp_url());
        }
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
        // Shows the server's messageCn text after the base handling.
        toast(messageCn);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the prompt only if it exists and is still showing, before the base teardown
        // runs.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
        super.onDestroy();
    }
}
