/*
 * Click handler for the checkbox on the image detail screen. It adds or removes the path at the
 * current position, refuses to go past a count limit, and then makes two follow-up calls on the
 * activity. The shown image is passed to the first follow-up call.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import me.nereo.multi_image_selector.MultiImageDetailActivity;
import me.nereo.multi_image_selector.bean.Image;

public class CheckSelectListener implements View.OnClickListener {
    final MultiImageDetailActivity activity;

    public CheckSelectListener(MultiImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 选择图片
        int position = activity.a(activity).getCurrentItem();
        String path = activity.b(activity, position);
        if (((CheckBox) v).isChecked()) {
            // Checking is refused once the collection from b(activity) already holds the limit
            // from c(activity). For example, with a limit of 9 and 9 entries, the box is unticked
            // and the toast reads "最多只能选择9张".
            if (activity.b(activity).size() >= activity.c(activity)) {
                ((CheckBox) v).setChecked(false);
                String tip = String.format("最多只能选择%d张", activity.c(activity));
                Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
                // The early return skips the two follow-up calls below, so a refused tick changes
                // nothing else.
                return;
            }
            activity.a(activity, path);
        } else {
            activity.b(activity, path);
        }
        // This runs after both an add and a remove, with the Image at the same position whose path
        // was used above.
        activity.a(activity, (Image) (activity).d(activity).get(position));
        activity.e(activity);
    }
}
