// Stand-in for com.umeng.weixin.callback.WXCallbackActivity (UMeng WeChat SDK): the screen WeChat returns to
// after a share or login. No WeChat is present, so it only takes the returned intent and closes; nothing
// leaves the machine.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    protected void handleIntent(Intent intent) {
        finish();
    }
}
