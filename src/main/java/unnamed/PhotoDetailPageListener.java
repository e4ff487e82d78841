/*
 * Pager listener that keeps the photo detail indicator in step with the pager. Only page selection
 * is handled, by setting the indicator index to the selected position; the scroll callbacks do
 * nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.lorrevo.beautylive.ui.activities.PhotoDetailActivity;

public class PhotoDetailPageListener implements ViewPager.OnPageChangeListener {
    final PhotoDetailActivity activity;

    public PhotoDetailPageListener(PhotoDetailActivity photodetailactivity) {
        activity = photodetailactivity;
    }


    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
    }

    @Override
    public void onPageSelected(int i) {
        activity.mIndicatorV.setIndex(i);
    }
}
