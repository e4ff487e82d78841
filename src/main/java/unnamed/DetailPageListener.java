package unnamed;

import me.nereo.multi_image_selector.MultiImageDetailActivity;

/**
 * Passes each newly selected page index back to the detail activity.
 */
public class DetailPageListener extends PageChangeListener {
    final MultiImageDetailActivity activity;

    public DetailPageListener(MultiImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int index) {
        activity.a(activity, index);
    }


}
