/*
 * Reacts to the home screen's service switch. With a network it stores the new status and applies
 * it to the activity. Without one it shows a toast and sets the switch back to match the stored
 * status.
 */
package unnamed;

import android.widget.CompoundButton;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.ui.activities.main.HomeActivity;

public class HomeServiceSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final HomeActivity activity;

    public HomeServiceSwitchListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // Checked maps to 1 and unchecked maps to 0.
            int serviceStatus = isChecked ? 1 : 0;
            HomeActivity.getLoginToken(activity).putServiceStatus(serviceStatus);
            HomeActivity.setServiceStatus(activity, isChecked);
        } else {
            HomeActivity.showToast(activity, R.string.network_abnormal);
            int status = HomeActivity.getLoginToken(activity).getServiceStatus();
            // A stored -1 is treated like 1, so the switch shows on. Any other value, such as 0,
            // shows off.
            if (status == -1 || status == 1) {
                activity.homeOrdersServiceWitch.setChecked(true);
            } else {
                activity.homeOrdersServiceWitch.setChecked(false);
            }
        }
    }
}
