/*
 * Confirm-button handler for the image detail screen. If the collection from f(activity) is empty,
 * it first passes the shown image's path and Image to the activity, and then calls a(activity,
 * true).
 */
package unnamed;

import android.view.View;

import me.nereo.multi_image_selector.MultiImageDetailActivity;
import me.nereo.multi_image_selector.bean.Image;

public class ConfirmSelectListener implements View.OnClickListener {

    final MultiImageDetailActivity activity;

    public ConfirmSelectListener(MultiImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With nothing selected, confirming uses the image currently on screen.
        if ((activity).f(activity).size() == 0) {
            Image image = (Image) activity.d(activity).get((activity).a(activity).getCurrentItem());
            activity.a(activity, image.path);
            activity.a(activity, image);
        }
        activity.a(activity, true);
    }
}
