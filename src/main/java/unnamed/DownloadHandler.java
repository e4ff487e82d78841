/*
 * Runs manager messages on the looper of the thread that built the DownloadManager. Message 1
 * carries a DownloadRecord from addDownload and ends in installation or a new download; message 4,
 * posted by workers, prunes a finished worker; message 6 reloads queued downloads.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;

class DownloadHandler extends Handler {
    final DownloadManager downloader;

    DownloadHandler(DownloadManager downloader) {
        super();
        this.downloader = downloader;
    }
    
    @Override
    public void handleMessage(Message msg) {
        DownloadRecord record = (DownloadRecord) msg.obj;
        switch (msg.what) {
        case 1:
            if (record != null) {
                File file = DownloadManager.getApkFile(record.packageName);
                // The file counts as complete only if it exists and its length equals totalSize;
                // e.g. a total of 1000 with a 900-byte file deletes the file and restarts the
                // download.
                if (!file.exists() || record.totalSize != file.length()) {
                    if (file.exists()) {
                        file.delete();
                    }
                    // Drops the downloaded row so the addDownload reached through resumeDownload
                    // treats the package as not yet downloaded.
                    downloader.database.deleteAndNotify("downloaded",
                            "file_package_name" + "=" + "\"" + record.packageName + "\"",
                            null, record);
                    downloader.resumeDownload(record);
                } else {
                    if (downloader.downloadDir.contains(DownloadManager.context.getCacheDir().toString())) {
                        file = downloader.copyToTempFile(file, record.packageName);
                    }
                    downloader.installApk(file, DownloadManager.context);

                    Log.d("Downloader", "下载成功");
                }
            }
            break;

        case 4:
            downloader.removeFinishedWorker();
            break;
        case 6:
            downloader.restoreDownloads();
            break;
        }
    }
}
