/*
 * Handles the result of the chat SDK login started from the login screen. On success it saves the
 * account and token that the SDK returns and asks the bound service to log in. It then persists
 * the user profile from the activity's login result, registers the push alias and moves to the
 * home screen on the main thread. Both failure paths show the same toast.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.activities.login.LoginActivity;
import com.lorrevo.beautylive.video.AVCommand;

public class LoginRequestCallback implements RequestCallback {

    final LoginActivity activity;

    public LoginRequestCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object param) {
        // The SDK hands back a LoginInfo here, and any other type would throw ClassCastException.
        LoginInfo info = (LoginInfo) param;

        // Records the account and token as reported by the SDK.
        LoginTokenPre.get(activity)
                .putNetease_token(info.getToken())
                .putNetease_accid(info.getAccount());

        AVCommand command = new AVCommand();

        command.setCommand(AVCommandType.LOGIN);

        Bundle bundle = new Bundle();
        // The service credentials come from the activity's login result, not from info.
        bundle.putString("video_id_key", LoginActivity.getLoginResult(activity).getNetease_accid());
        bundle.putString("video_pwd_key", LoginActivity.getLoginResult(activity).getNetease_token());
        command.setExtras(bundle);

        // A RemoteException from the service is only logged, and the profile is still saved
        // afterwards.
        try {
            LoginActivity.getLoadingManager(activity).sendCommand(command);
        } catch (RemoteException e) {
            Logger.info(e.toString());
        }
        // One editor chain is written by a single commit, and it writes the chat accid and token
        // again from the login result. Identity falls back to 0 when the result has no identity
        // property. Comment score is stored as its string form, so 4.5 becomes "4.5".
        LoginTokenPre.get(activity).edit()
                .putPushId(LoginActivity.getLoginResult(activity).getPush_id())
                .putToken(LoginActivity.getLoginResult(activity).getAccess_token())
                .putUid(LoginActivity.getLoginResult(activity).getId())
                .putUsername(LoginActivity.getLoginResult(activity).getUsername())
                .putServiceStatus(LoginActivity.getLoginResult(activity).getService_status())
                .putNickName(LoginActivity.getLoginResult(activity).getNick_name())
                .putJobNumber(LoginActivity.getLoginResult(activity).getJob_number())
                .putAgeStage(LoginActivity.getLoginResult(activity).getAge_stage())
                .putAvatar(LoginActivity.getLoginResult(activity).getAvatar())
                .putEnounce(LoginActivity.getLoginResult(activity).getEnounce())
                .putInvitationCode(LoginActivity.getLoginResult(activity).getInvitation_code())
                .putFollowerNum(LoginActivity.getLoginResult(activity).getFollower_num())
                .putIdentity(LoginActivity.getLoginResult(activity).getIdentity_property() != null ? LoginActivity.getLoginResult(activity).getIdentity_property().getId() : 0)
                .putNetease_accid(LoginActivity.getLoginResult(activity).getNetease_accid())
                .putNetease_token(LoginActivity.getLoginResult(activity).getNetease_token())
                .putCommentScore(String.valueOf(LoginActivity.getLoginResult(activity).getComment_score()))
                .commit();

        PushAliasManager.setAlias(LoginActivity.getLoginResult(activity).getPush_id());

        // runOnUiThread runs the task at once when already on the main thread, and otherwise posts
        // it there.
        activity.runOnUiThread(new LoginSuccessRunnable(this));
    }

    @Override
    public void onFailed(int code) {
        // The failure code is not examined.
        ToastUtils.showToast(activity, R.string.login_fail_tips);
    }

    @Override
    public void onException(Throwable exception) {
        ToastUtils.showToast(activity, R.string.login_fail_tips);
    }
}
