/*
 * Handles the dialog's stop button by asking workers to pause every package in the downloading
 * table.
 */
package unnamed;

import android.content.DialogInterface;

class StopListener implements DialogInterface.OnClickListener {
    final DownloadManager downloader;

    StopListener(DownloadManager downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        downloader.pauseAllDownloads();
    }
}
