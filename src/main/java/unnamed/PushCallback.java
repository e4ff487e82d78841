/*
 * Response handler for the request a PushReceiver makes about an incoming video call push. It
 * decides which timestamp PushReceiver.startCallingIfRecent gets or, for four response codes, logs
 * the user out instead of starting a call. On those codes it clears the stored login token, queues
 * an empty push alias, turns off the video_running_key flag and logs out of the IM SDK. Any
 * exception during these steps is caught, so a partial logout is only logged.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.lorrevo.beautylive.android.receiver.PushReceiver;
import com.lorrevo.beautylive.data.bean.TimeStampBean;
import com.lorrevo.beautylive.data.bean.push.BasePushBean;
import com.lorrevo.beautylive.data.bean.push.VideoRequestInfo;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;

public class PushCallback implements ResponseCallback {
    final PushReceiver receiver;
    final Context context;
    final VideoRequestInfo info;
    final BasePushBean bean;

    public PushCallback(PushReceiver receiver, Context context, VideoRequestInfo info, BasePushBean bean) {
        this.receiver = receiver;
        this.context = context;
        this.info = info;
        this.bean = bean;
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        // these codes mean the login is no longer valid
        if (code == 50004 ||
                code == 50002 ||
                code == 50001 ||
                code == 50003) {
            try {
                LoginTokenPre.get(context).clear();
                PushAliasManager.clearAlias();
                PrefsHelper.setBoolean(context, "video_running_key", false);
                NIMClient.getService(AuthService.class).logout();
            } catch (Exception e) {
                Logger.info(e.toString());
            }
        } else {
            // Any other error code, like the network failure below, still tries to start the call,
            // passing the current time.
            PushReceiver.startCallingIfRecent(this.receiver, this.context, this.info,
                    System.currentTimeMillis());
        }
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        PushReceiver.startCallingIfRecent(this.receiver, this.context, this.info,
                System.currentTimeMillis());
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        TimeStampBean bean = (TimeStampBean) response;
        if (bean != null) {
            // A non-null response means the push bean's own timestamp is used; the response is not
            // read beyond the null check.
            PushReceiver.startCallingIfRecent(this.receiver, this.context, this.info,
                    this.bean.getTimeStamp());
        } else {
            PushReceiver.startCallingIfRecent(this.receiver, this.context, this.info,
                    System.currentTimeMillis());
        }
    }
}
