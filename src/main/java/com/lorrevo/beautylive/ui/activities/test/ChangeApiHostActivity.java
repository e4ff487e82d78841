/*
 * Lets the user switch the server address at runtime. The screen shows
 * CommunityApplication.serverUrl, and a click on one of four option views replaces it with that
 * option's address, persisted through ApiHostPre.
 */
package com.lorrevo.beautylive.ui.activities.test;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrevo.beautylive.CommunityApplication;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseActivity;
import com.lorrevo.beautylive.data.prefs.ApiHostPre;

public class ChangeApiHostActivity extends BaseActivity {
    @BindView(R.id.api_current)
    public TextView mCurrentView;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_change_api_host;
    }

    @Override
    protected void initViewEvents() {
        // Shows whatever address is in effect when the screen opens, before any choice is made.
        mCurrentView.setText(CommunityApplication.serverUrl);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
    @OnClick({R.id.api_dev, R.id.api_test, R.id.api_gbz, R.id.api_product})
    public void onClickApiItem(View item) {
        // Starting from the current address means a click on any unmatched id writes the same
        // value back rather than a null.
        String newAddr = CommunityApplication.serverUrl;
        // The written addresses can be pointed elsewhere with the system properties "beautylive.api_<option>".
        switch (item.getId()) {
        case R.id.api_dev:
            newAddr = System.getProperty("beautylive.api_dev", "http://10.66.48.42:8080");
            break;
        case R.id.api_test:
            newAddr = System.getProperty("beautylive.api_test", "http://10.66.48.87:8080/beautylife");
            break;
        case R.id.api_gbz:
            newAddr = System.getProperty("beautylive.api_gbz", "http://.../app.do");
            break;
        case R.id.api_product:
            newAddr = System.getProperty("beautylive.api_product", "http://.../app.do");
            break;
        }
        // The address is stored first and the static field updated second, so the saved and
        // in-memory values match; the label then reads back the new static value.
        ApiHostPre.get(this).putApiHost(newAddr);
        CommunityApplication.serverUrl = newAddr;
        mCurrentView.setText(CommunityApplication.serverUrl);
    }
}
