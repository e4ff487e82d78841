/*
 * Delete-button handler for the image preview screen. It removes the shown entry from the list
 * a(activity).
 */
package unnamed;

import android.view.View;

import me.nereo.multi_image_selector.MultiImagePreviewActivity;

public class PreviewDeleteListener implements View.OnClickListener {
    final MultiImagePreviewActivity activity;

    public PreviewDeleteListener(MultiImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 删除图片
        if (activity.a(activity).size() == 1) {
            activity.a(activity).clear();
            activity.b(activity);
        } else {
            int position = activity.c(activity).getCurrentItem();
            activity.a(activity).remove(position);
            activity.a(activity, new StringListAdapter(activity.a(activity)));
            activity.c(activity).setAdapter(activity.d(activity));
            // Example: deleting at index 3 shows index 2. Deleting at 0 stays at 0, which now
            // holds the former second entry.
            position = position > 0 ? position - 1 : 0;
            activity.c(activity).setCurrentItem(position);
            activity.e(activity);
        }
    }
}
