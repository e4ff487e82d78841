/*
 * Builds the user's QR-code link, encodes it at screen-width size together with the supplied
 * bitmap, and posts MyQrCodeDisplayTask through runOnUiThread to show the result. Entry type 1
 * selects the SHARE_QR_ID configuration and the QRcomment fallback page. Any other value selects
 * the EXTENSION_QR_ID configuration and the commentSuccess page. The only query parameter appended
 * is the user id from the login prefs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lorrevo.beautylive.CommunityApplication;
import com.lorrevo.beautylive.data.bean.ConfigurationBean;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.activities.qrcode.MyQrCodeActivity;

public class MyQrCodeBitmapTask implements Runnable {
    static final String EXTENSION_QR_ID = "H0004";
    static final String SHARE_QR_ID = "H0003";
  final  MyQrCodeActivity activity;
  final  Bitmap bitmap;

    public MyQrCodeBitmapTask(MyQrCodeActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        ConfigurationBean config;
                // The entry type is read again for the fallback page below, so the configuration
                // and the fallback are chosen by the same value.
                if (MyQrCodeActivity.getEntryType(activity)
                        == 1) {
                    config = MyQrCodeActivity.getConfiguration(activity, SHARE_QR_ID);
                } else {
                    config = MyQrCodeActivity.getConfiguration(activity, EXTENSION_QR_ID);
                }

        StringBuilder urlBuilder = new StringBuilder();
        // A non-empty configured URL is used as is. Otherwise the fallback is used; for example,
        // with no H5 url, entry type 2 and uid 7, the result is serverUrl +
        // "/html5/commentSuccess?userId=7".
        if (!TextUtils.isEmpty(config.getH5_url())) {
            urlBuilder.append(config.getH5_url());
        }
        if (TextUtils.isEmpty(urlBuilder.toString())) {
            if (MyQrCodeActivity.getEntryType(activity)
                    == 1) {
                urlBuilder.append(
                        CommunityApplication.serverUrl + "/html5/QRcomment");
            } else {
                urlBuilder.append(
                        CommunityApplication.serverUrl + "/html5/commentSuccess");
            }
        }
        urlBuilder.append("?");
        urlBuilder.append("userId");
        urlBuilder.append("=");
        urlBuilder.append(LoginTokenPre.get(activity).getUid());

        // Each attempt uses a square of screen-width size. Each failure is followed by a GC hint
        // and a 200 ms pause. After three failures nothing is posted.
        int tryCount = 3;
        Bitmap qrcodeBitmap = null;
        while (qrcodeBitmap == null && tryCount > 0) {
            qrcodeBitmap = QrCodeGenerator.encodeQrCode(
                    urlBuilder.toString(),
                    MyQrCodeActivity.getScreenWidth(activity),
                    MyQrCodeActivity.getScreenWidth(activity),
                    bitmap);

            if (qrcodeBitmap == null) {
                System.gc();
                // 休眠200ms，再继续尝试
                SystemClock.sleep(200);
                tryCount -= 1;
            }
        }
        if(qrcodeBitmap != null){
            activity.runOnUiThread(new MyQrCodeDisplayTask(this, qrcodeBitmap));
        }
    }
}
