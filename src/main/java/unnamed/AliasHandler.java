/*
 * On message 1001, applies the alias at the head of PushAliasManager's queue through JPush without
 * removing it; AliasCallback removes it once JPush reports success.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

final class AliasHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:
                String alias = PushAliasManager.aliasQueue.peek();
                JPushInterface.setAlias(PushAliasManager.appContext.getApplicationContext(), alias, PushAliasManager.aliasCallback);
                break;
            default:
                Logger.infoTagged(PushAliasManager.tag, "Unhandled msg - " + msg.what);
        }
    }

}
