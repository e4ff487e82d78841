/*
 * UI-thread task that formats the package stats sizes with Formatter.formatFileSize, logs the
 * code, data and cache sizes, and shows the cache size in the settings activity's memory-size text
 * view.
 */
package unnamed;

import android.content.pm.PackageStats;
import android.text.format.Formatter;

class ShowCacheSizeTask implements Runnable {
    final PackageSizeObserver owner;
    final PackageStats stats;

    ShowCacheSizeTask(PackageSizeObserver packagesizeobserver, PackageStats packagestats) {

        owner = packagesizeobserver;
        stats = packagestats;
    }

    @Override
    public void run() {
        Logger.debugTagged("MySettingActivity", "QCS file code " + Formatter.formatFileSize(owner.activity.getApplication(), stats.codeSize) + "\n" + "data size " + Formatter.formatFileSize(owner.activity.getApplication(), stats.dataSize) + "\n" + "cache size " + Formatter.formatFileSize(owner.activity.getApplication(), stats.cacheSize) + "\n");
        // Only the cache size reaches the screen; the code and data sizes go to the log alone.
        owner.activity.settMemorySize.setText(Formatter.formatFileSize(owner.activity.getApplication(), stats.cacheSize));
    }
}
