/*
 * Shows a non-cancelable update prompt from a VersionUpdateBean, with the new version number, a
 * list of change notes split from the description, and two buttons. "Later" records a preference
 * flag and closes the dialog. "Update now" closes it, may show an install prompt, and starts
 * downloading the app URL. The "later" button is hidden when the update is forced.
 */
package com.lorrevo.beautylive.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.personal.VersionUpdateBean;
import com.lorrevo.beautylive.ui.adapter.personalcenter.VersionUpdateDescAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DownloadManager;
import unnamed.InstallPromptDialog;
import unnamed.PrefsHelper;

public class VersionUpdateDialog extends AlertDialog {
    @BindView(R.id.version_update_discover_new_version_number) public TextView versionUpdateDiscoverNewVersionNumber;
    @BindView(R.id.version_update_discover_rv)                 public RecyclerView versionUpdateDiscoverRv;
    @BindView(R.id.version_update_temporarily_not_update)      public TextView versionUpdateTemporarilyNotUpdate;

    private VersionUpdateBean updateBean = null;
    private List<String>      descriptions = new ArrayList<>();
    /**
     * Kept for the preferences, the download manager and the adapter, all used after construction.
     */
    private   Context context;

    public VersionUpdateDialog(Context context, VersionUpdateBean updateBean) {
        super(context);
        this.updateBean = updateBean;
        this.context = context;
    }

    @OnClick({R.id.version_update_temporarily_not_update,
              R.id.version_update_update_immediately})
    public void onClickMode(final View v) {

        if (v.getId() == R.id.version_update_temporarily_not_update) {
            // Stores 1 under "mandatory_update" before closing.
            PrefsHelper.setInt(context, "mandatory_update", 1);
            dismiss();

        } else if (v.getId() == R.id.version_update_update_immediately) {
            dismiss();
            DownloadManager manager = DownloadManager.getInstance(context);
            // The install prompt appears only when this URL has not been downloaded yet; the
            // download is started in both cases. updateBean must be non-null on this path.
            if (!manager.isDownloaded(updateBean.getApp_url())) {
                new InstallPromptDialog(context).show();
            }
            manager.startDownload(updateBean.getApp_url());
        }
    }

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_version_update);
        // With this false, the back key does not close the dialog, so a forced update leaves only
        // the update button.
        setCancelable(false);

        // Must follow setContentView, since the views are looked up in the content just set.
        ButterKnife.bind(this);
        if (updateBean != null) {
            versionUpdateDiscoverNewVersionNumber.setText(updateBean.getVersion());

            // getIs_force_update and getDesc must be non-null when a bean is given, because equals
            // and contains are called on them.
            if (updateBean.getIs_force_update().equals("1")) {
                versionUpdateTemporarilyNotUpdate.setVisibility(View.GONE);
            }

            if (updateBean.getDesc().contains("&")) {
                // "Faster&Fixes&UI" becomes three items; split drops trailing empty items, so "A&"
                // gives just "A".
                String[] items = updateBean.getDesc().split("&");
                descriptions.addAll(Arrays.asList(items));
            } else {
                descriptions.add(updateBean.getDesc());
            }

            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            versionUpdateDiscoverRv.setLayoutManager(manager);
            VersionUpdateDescAdapter adapter = new VersionUpdateDescAdapter(context, descriptions);
            versionUpdateDiscoverRv.setAdapter(adapter);
        }

    }

}
