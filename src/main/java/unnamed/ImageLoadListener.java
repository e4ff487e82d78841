/*
 * Image-loading callbacks for the browser pager. The activity's loading indicator, reached through
 * the owning adapter's activity field, becomes visible when a load starts and is hidden when the
 * load completes, fails or is cancelled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ImageLoadListener implements ImageLoadingListener {
    final ImageBrowserPagerAdapter owner;

    ImageLoadListener(ImageBrowserPagerAdapter imagebrowserpageradapter) {

        owner = imagebrowserpageradapter;
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
        // 8 is View.GONE, so the hidden indicator takes no layout space.
        owner.activity.loadingImage.setVisibility(8);
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        owner.activity.loadingImage.setVisibility(8);
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failreason) {
        owner.activity.loadingImage.setVisibility(8);
    }

    @Override
    public void onLoadingStarted(String s, View view) {
        // 0 is View.VISIBLE.
        owner.activity.loadingImage.setVisibility(0);
    }
}
