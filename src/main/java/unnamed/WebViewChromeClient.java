/*
 * Mirrors page load progress into the activity's progress bar and sets the activity title. A title
 * the activity already holds takes priority over the page's own title.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lorrevo.beautylive.ui.activities.common.WebViewActivity;

public class WebViewChromeClient extends WebChromeClient {

    final WebViewActivity activity;

    public WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {//载入进度改变而触发
        // At 100 the bar hides. Any lower value shows it and sets that value, so 40 makes the bar
        // visible at 40.
        if (newProgress == 100) {
            activity.mProgressBar.setVisibility(View.GONE);//加载完成
        } else {
            // Sets visibility only when the bar is not already visible.
            if (activity.mProgressBar.getVisibility() != View.VISIBLE) {
                activity.mProgressBar.setVisibility(View.VISIBLE);
            }
            activity.mProgressBar.setProgress(newProgress);//设置进度值
        }
        super.onProgressChanged(view, newProgress);
    }


    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        // A non-empty stored title wins, and an empty or null one falls back to the page title.
        if (!TextUtils.isEmpty(WebViewActivity.getPageTitle(activity))) {
            activity.setTitle(WebViewActivity.getPageTitle(activity));
        } else {
            activity.setTitle(title);
        }
    }
}
