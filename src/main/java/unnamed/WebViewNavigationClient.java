/*
 * Decides how link navigation in the web view is handled. http and https links are loaded through
 * the activity. Every other URL goes to the base WebViewClient's default handling.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrevo.beautylive.ui.activities.common.WebViewActivity;

public class WebViewNavigationClient extends WebViewClient {

    final WebViewActivity activity;

    public WebViewNavigationClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if ((!TextUtils.isEmpty(url) && (url.startsWith("http://")))
                || (!TextUtils.isEmpty(url) && url.startsWith("https://"))) {
            // Returning true tells the WebView the app handled this URL itself.
            WebViewActivity.loadPage(activity, url);
            return true;
        } else if ((!TextUtils.isEmpty(url) && url.startsWith("app://"))
                    || (!TextUtils.isEmpty(url) && url.startsWith("APP://"))
                    || (!TextUtils.isEmpty(url) && url.startsWith("SHARE://"))
                    || (!TextUtils.isEmpty(url) && url.startsWith("share://"))) {
            // app:// and share:// schemes fall through to the default handling
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
