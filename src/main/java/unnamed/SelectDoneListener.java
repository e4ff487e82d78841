/*
 * Done-button handler for the image selector. A non-null, non-empty list from a(activity) is
 * returned as RESULT_OK. Anything else returns RESULT_CANCELED. The activity finishes in both
 * cases.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class SelectDoneListener implements View.OnClickListener {

    final MultiImageSelectorActivity activity;

    public SelectDoneListener(MultiImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 选择完成，直接返回结果
        if (activity.a(activity) != null && activity.a(activity).size() > 0) {
            Intent data = new Intent();
            // The caller reads the chosen paths under the key "select_result".
            data.putStringArrayListExtra("select_result", activity.a(activity));
            activity.setResult(Activity.RESULT_OK, data);
        } else {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        activity.finish();
    }
}
