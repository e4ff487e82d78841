/*
 * Package-size observer for the settings screen. The stats result is posted to the activity's UI
 * thread as a ShowCacheSizeTask, because the callback can arrive on a binder thread while the text
 * view must be updated on the UI thread.
 */
package unnamed;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

import com.lorrevo.beautylive.ui.activities.MySettingActivity;

public class PackageSizeObserver extends IPackageStatsObserver.Stub {
    final MySettingActivity activity;

    public PackageSizeObserver(MySettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onGetStatsCompleted(PackageStats packagestats, boolean flag) {
        activity.runOnUiThread(new ShowCacheSizeTask(this, packagestats));
    }

}
