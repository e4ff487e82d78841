/*
 * Builds the invitation link for the extension QR code, encodes it to a bitmap and posts
 * ExtensionQrCodeDisplayTask through runOnUiThread to show it. The base URL is the H5 url from the
 * QR_ID configuration. If that is empty, a server page chosen by the activity's entry type is used
 * instead. The invitation code and user id from the login prefs are appended. Encoding is
 * attempted up to three times, with a sleep between attempts.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lorrevo.beautylive.CommunityApplication;
import com.lorrevo.beautylive.data.bean.ConfigurationBean;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.activities.qrcode.ExtensionQrCodeActivity;

public class ExtensionQrCodeBitmapTask implements Runnable{
    private static final String QR_ID = "H0004";

    final ExtensionQrCodeActivity activity;

    public ExtensionQrCodeBitmapTask(ExtensionQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ConfigurationBean config =  ExtensionQrCodeActivity.getConfiguration(activity, QR_ID);
        LoginTokenPre pre = LoginTokenPre.get(activity);
        StringBuilder urlBuilder = new StringBuilder();

        // A null or empty H5 url leaves the builder empty, and the fallback below then fills it.
        if (!TextUtils.isEmpty(config.getH5_url())) {
            urlBuilder.append(config.getH5_url());
        }
        if (TextUtils.isEmpty(urlBuilder.toString())) {
            // Entry type 1 selects the QRcomment page; any other value selects commentSuccess.
            if (ExtensionQrCodeActivity.getEntryType(activity) == 1) {
                urlBuilder.append(
                        CommunityApplication.serverUrl + "/html5/QRcomment");
            } else {
                urlBuilder.append(
                        CommunityApplication.serverUrl + "/html5/commentSuccess");
            }
        }
        urlBuilder.append("?");
        urlBuilder.append("invitation_code=" + pre.getInvitationCode());
        urlBuilder.append("?");
        urlBuilder.append("userId");
        urlBuilder.append("=");
        urlBuilder.append(LoginTokenPre.get(activity).getUid());

        // Each failed attempt is followed by a GC hint, a 200 ms pause and one fewer retry. If all
        // three attempts fail, nothing is posted and the image view keeps its current content.
        int tryCount = 3;
        Bitmap bitmap = null;
        while (bitmap == null && tryCount > 0) {
            bitmap = QrCodeGenerator.encodeQrCode(
                    urlBuilder.toString(),
                    255,
                    255,
                    null);

            if (bitmap == null) {
                System.gc();
                // 休眠200ms，再继续尝试
                SystemClock.sleep(200);
                tryCount -= 1;
            }
        }
        if(bitmap != null){
            activity.runOnUiThread(new ExtensionQrCodeDisplayTask(this, bitmap));
        }
    }
}
