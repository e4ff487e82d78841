/*
 * Dialog showing the extension-app layout, which the back key cannot dismiss; its close icon
 * dismisses it through onClickMode.
 */
package com.lorrevo.beautylive.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevo.beautylive.R;

public class ExtensionAppDialog extends AlertDialog {
	private Context context;

    public ExtensionAppDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @OnClick({R.id.activity_rule_dialog_close_icon})
    public void onClickMode() {

    	dismiss();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_extension_app);

        setCancelable(false);

        // bind runs after setContentView, so the close icon exists when its listener is attached.
        ButterKnife.bind(this);
    }
}
