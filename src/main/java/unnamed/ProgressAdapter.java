/*
 * Progress callback DownloadTask gives FileDownloader; onProgress ignores every update.
 */
package unnamed;

class ProgressAdapter implements ProgressListener{
    final DownloadTask task;
    ProgressAdapter(DownloadTask task){
        this.task = task;
    }
    
    @Override
    public void onProgress(int currentLength) {
    }

}
