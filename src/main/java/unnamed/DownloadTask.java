/*
 * Unit of work queued by DownloadManager and run on a DownloadWorker thread: run writes state 5
 * for the record into the downloading table, then starts a FileDownloader on the package's apk
 * file. pause, reached from another thread through DownloadWorker.pauseTask, tags that downloader
 * and writes state 3.
 */
package unnamed;

import java.io.File;

class DownloadTask implements Runnable {
    FileDownloader fileDownloader;
    DownloadRecord info;
    final DownloadManager manager;

    public DownloadTask(DownloadManager manager, DownloadRecord info) {
        this.manager = manager;
        this.info = info;
    }

    private void startDownload(long sum) {
        File parentFile = new File(manager.downloadDir);
        if (!parentFile.exists()) {
            // mkdir creates only the last directory level.
            parentFile.mkdir();
        }
        try {
            info.state = 5;
            manager.database.updateAndNotify("downloading",
                    DownloadManager.toContentValues(info), "file_package_name = " + "\"" + info.packageName + "\"",
                    null, info);
            fileDownloader = new FileDownloader(DownloadManager.instance, info, DownloadManager.getApkFile(info.packageName), 2);
            fileDownloader.download(new ProgressAdapter(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    public void pause(String tag) {
        // Only the task holding that package reacts, which lets pauseDownload ask every worker.
        if (tag.equals(info.packageName)) {
            fileDownloader.setTag(tag);
            info.state = 3;
            manager.database.updateAndNotify("downloading",
                    DownloadManager.toContentValues(info), "file_package_name = " + "\"" + info.packageName + "\"",
                    null, info);
        }
    }

    @Override
    public void run() {
        startDownload(this.info.downloadedSize);
    }
}
