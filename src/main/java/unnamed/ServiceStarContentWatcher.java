/*
 * Text watcher for the service star comment field that, after every edit, shows the current
 * character count and colours it red above 60 characters and light gray otherwise; the other two
 * hooks do nothing.
 */
package unnamed;

import android.support.v4.content.ContextCompat;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.ui.activities.video.ServiceStarActivity;

public class ServiceStarContentWatcher implements TextWatcher {
    final ServiceStarActivity activity;

    public ServiceStarContentWatcher(ServiceStarActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int length = editable.toString().length();
        // Adding an empty string turns the count into text; passing the int itself would make
        // setText treat it as a string resource id.
        ServiceStarActivity.getViewHolder(activity).starContentCountTv.setText(length + "");
        // A count of exactly 60 stays gray, and 61 turns red.
        if (length > 60) {
            ServiceStarActivity.getViewHolder(activity).starContentCountTv.setTextColor(ContextCompat.getColor(activity, R.color.common_red));
        } else {
            ServiceStarActivity.getViewHolder(activity).starContentCountTv.setTextColor(ContextCompat.getColor(activity, R.color.common_light_gray));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
