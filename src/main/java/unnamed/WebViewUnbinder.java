/*
 * Drops the web screen's WebView and progress bar references on unbind. The target is then nulled,
 * so a second unbind throws IllegalStateException.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.common.WebViewActivity;

public class WebViewUnbinder<T extends WebViewActivity> implements Unbinder {
    private T target;

    public WebViewUnbinder(T target) {
        this.target = target;
    }

    protected void clearViews(T activity) {
        activity.mWebView = null;
        activity.mProgressBar = null;
    }

    @Override
    public final void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.clearViews(this.target);
        this.target = null;
    }
}
