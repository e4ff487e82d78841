/*
 * Shows the extension QR code screen: a toolbar titled from a string resource, a QR image loaded
 * by a task run on a new thread, and a one-time hint made of a mask and a tips image. The hint
 * stays until the mask is tapped, which hides both views and stores a preference flag so later
 * launches skip it. Callers open the screen through start, whose "type" extra is read once in
 * initData into entryType. Static accessors expose entryType and a lookup of the cached
 * configuration list by function code.
 */
package com.lorrevo.beautylive.ui.activities.qrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.ConfigurationBean;
import com.lorrevo.beautylive.data.bean.ConfigurationData;
import com.lorrevo.beautylive.widget.ExtensionAppDialog;

import java.util.Iterator;

import unnamed.ExtensionQrCodeBitmapTask;
import unnamed.FileObjectCache;
import unnamed.PrefsHelper;

public class ExtensionQrCodeActivity extends BaseRequestActivity {

    @BindView(R.id.my_qr_code)
    public ImageView myQrCode;
    @BindView(R.id.activity_rule_icon)
    public ImageView activityRuleIcon;
    @BindView(R.id.extension_qr_code_mask)
    public View extensionQrCodeMask;
    @BindView(R.id.extension_qr_code_tips)
    public ImageView extensionQrCodeTips;

    /**
     * Stays -1 when the launching intent carries no "type" extra.
     */
    private int entryType = -1;

    @Override
    protected int getContentLayout()
    {
        return R.layout.activity_extension_qr_code;
    }

    @Override
    protected boolean hasToolbar()
    {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        setTitle(R.string.my_extension);
        entryType = getIntent().getIntExtra("type", -1);
        initExtensionHint();
    }

    private void initExtensionHint() {
        // The flag defaults to false, so on first use both hint views are made visible; this needs
        // the bound views to be non-null by the time initData runs.
        if (!PrefsHelper.getBoolean(this, "is_open_app_extension",false)) {
            extensionQrCodeMask.setVisibility(View.VISIBLE);
            extensionQrCodeTips.setVisibility(View.VISIBLE);
        }
        loadQrCode();
    }

    private void loadQrCode()
    {
        // The task is given the activity itself; nothing here waits for, keeps or cancels the
        // thread.
        new Thread(new ExtensionQrCodeBitmapTask(this)).start();
    }

    @Override
    protected void initViewEvents()
    {

    }

    @OnClick({ R.id.activity_rule_icon, R.id.extension_qr_code_mask })
    public void onClickMode(View view)
    {
        // The two checks are separate ifs rather than else-if, but a view has one id, so at most
        // one branch runs per click.
        if (view.getId() == R.id.activity_rule_icon) {
            new ExtensionAppDialog(this,R.style.dialog).show();
        }
        if (view.getId() == R.id.extension_qr_code_mask) {
            extensionQrCodeMask.setVisibility(View.GONE);
            extensionQrCodeTips.setVisibility(View.GONE);
            PrefsHelper.setBoolean(this, "is_open_app_extension",true);
        }

    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        // getIntent is not replaced here, so a new intent's type extra does not change entryType.
        super.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload)
    {
        super.onResponseSuccess(response, fromCache, tag, payload);
    }

    @Override
    protected boolean swipebackable()
    {
        return true;
    }

    public static void start(Context context, int type)
    {
        Intent intent = new Intent(context, ExtensionQrCodeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    // Accessors used by the background QR code task
    public static int getEntryType(ExtensionQrCodeActivity activity) {
        return activity.entryType;
    }

    public static ConfigurationBean getConfiguration(ExtensionQrCodeActivity activity, String funcCode) {
        return activity.findConfiguration(funcCode);
    }

    private ConfigurationBean findConfiguration(String funcCode) {
        // Returns the first bean whose func code equals funcCode, or null when nothing is cached
        // under "configuration" or no bean matches; funcCode must be non-null because equals is
        // called on it.
        ConfigurationData configurationData = (ConfigurationData)FileObjectCache.getInstance().readObject("configuration");
        if (configurationData != null) {
            Iterator<ConfigurationBean> iterator = configurationData.getData().iterator();
            while (iterator.hasNext()) {
                ConfigurationBean bean = iterator.next();
                if (funcCode.equals(bean.getFunc_code())) {
                    return bean;
                }
            }
        }
        return null;
    }
}
