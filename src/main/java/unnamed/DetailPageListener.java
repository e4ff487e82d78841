/*
 * Page-change listener for the image detail screen. It forwards each newly selected page index to
 * the activity through a(activity, index) and does nothing else.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import me.nereo.multi_image_selector.MultiImageDetailActivity;

public class DetailPageListener extends ViewPager.SimpleOnPageChangeListener {
    final MultiImageDetailActivity activity;

    public DetailPageListener(MultiImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int index) {
        activity.a(activity, index);
    }


}
