/*
 * Handles the dialog's continue button: requeues paused records, reloads every unfinished
 * download, and sets mobileConfirmed, which showMobileDialog checks before building its dialog.
 */
package unnamed;

import android.content.DialogInterface;

class ContinueListener implements DialogInterface.OnClickListener {
    final DownloadManager downloader;

    ContinueListener(DownloadManager downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        downloader.resumeInterrupted();
        downloader.restoreDownloads();
        downloader.mobileConfirmed = true;
    }
}
