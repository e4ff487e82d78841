/*
 * On each page selection, calls e(activity) on the preview activity. PreviewDeleteListener makes
 * the same call after a delete.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import me.nereo.multi_image_selector.MultiImagePreviewActivity;

public class PreviewPageListener extends ViewPager.SimpleOnPageChangeListener {
    final MultiImagePreviewActivity activity;

    public PreviewPageListener(MultiImagePreviewActivity activity) {this.activity = activity;}

    @Override
    public void onPageSelected(int position) {
        activity.e(activity);
    }
}
