/*
 * Result handler for JPush alias requests sent by AliasHandler, deciding whether
 * PushAliasManager's queue moves on to the next alias or its head is tried again.
 */
package unnamed;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

final class AliasCallback implements TagAliasCallback {

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        switch (code) {
            case 0:
                Logger.infoTagged(PushAliasManager.tag, "Set tag and alias success");
                PushAliasManager.aliasQueue.poll();
                PushAliasManager.handler.sendEmptyMessage(1001);
                break;
            case 6002:
                Logger.debugTagged(PushAliasManager.tag, "Failed to set alias and tags due to timeout. Try again after 60s.");
                // The head stays queued and message 1001 is re-sent after 10 seconds.
                PushAliasManager.handler.sendMessageDelayed(PushAliasManager.handler.obtainMessage(1001, alias), 1000 * 10);
                break;
            default:
                // Other codes leave the head queued with no retry until the next enqueue sends
                // 1001 again.
                String logs = "Failed with errorCode = " + code;
                Logger.error(PushAliasManager.tag, logs);
        }
    }

}
