/*
 * Downloads one byte range of a file over HTTP and writes it in place, reporting progress to its
 * FileDownloader. threadIndex counts from 1: segment i starts at blockSize*(i-1) and ends at
 * blockSize*i-1, except the last, whose range is open-ended to take the remainder. offset counts
 * bytes already written within the segment, so a thread created with a saved offset resumes there.
 * cancel may be called from any thread and is honoured between reads.
 */
package unnamed;

import android.net.Proxy;
import android.util.Log;

import com.lorrevo.beautylive.CommunityApplication;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;

public class DownloadThread implements Runnable {
    private java.net.URL url;
    private File file;
    private int blockSize;
    private boolean running;
    private int threadIndex = -1;
    private FileDownloader downloader;
    private boolean finished = false;
    /**
     * Bytes done within this segment; set to -1 when the transfer fails.
     */
    private int offset;
    private int threadCount;
    /**
     * Volatile so a cancel from another thread is seen by the read loop.
     */
    private volatile boolean cancelled = false;

    public DownloadThread(FileDownloader downloader, java.net.URL url, File file, int blockSize, int offset,
            int threadIndex, int threadCount) {
        this.url = url;
        this.file = file;
        this.blockSize = blockSize;
        this.downloader = downloader;
        this.offset = offset;
        this.threadIndex = threadIndex;
        this.threadCount = threadCount;
        cancelled = false;
    }

    private static void logMessage(String message) {
        Log.i("SmartDownloadThread", message);
    }

    public HttpURLConnection createConnection(java.net.URL url) {
        HttpURLConnection connection = null;
        java.net.Proxy proxy = null;
        try {
            String proxyHost = Proxy.getDefaultHost();
            int proxyPort = Proxy.getDefaultPort();
            boolean blnShouldUseProxy = DownloadManager.isNetworkRestricted(CommunityApplication.getContext());

            // A proxy is used only when isNetworkRestricted says so and a default host exists; a
            // missing port falls back to 80.
            if (blnShouldUseProxy && proxyHost != null) {
                if (proxyPort <= 0) {
                    proxyPort = 80;
                }
                proxy = new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort));
            }

            if (proxy == null) {
                connection = (HttpURLConnection) url.openConnection();
            } else {
                if (DownloadManager.isWapNetwork) {
                    String urlStr = url.toString();
                    String newUrlStr = "http://" + proxyHost + ":" + proxyPort
                            + DownloadManager.getPathFromUrl(urlStr);
                    connection = (HttpURLConnection) new URL(newUrlStr).openConnection();
                    connection.setRequestProperty("X-Online-Host", DownloadManager.getHostFromUrl(urlStr));
                } else {
                    connection = (HttpURLConnection) url.openConnection(proxy);
                }
            }

            connection.setRequestProperty("User-Agent", "J2ME/UCWEB7.4.0.57/139/999");
            connection.setRequestProperty("Accept", "text/xml,text/javascript,text/html");

            // Reads and connects each time out after 30 seconds.
            connection.setReadTimeout(30000);
            connection.setConnectTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            connection.setDoInput(true);
            connection.setRequestProperty("Connection", "Keep-Alive");
        } catch (Exception e) {
            // On failure null is returned; run then fails on it and reports through onError.
            Log.e("SmartDownloadThread", "createConnection failed", e);
        }
        return connection;
    }

    public boolean isFinished() {
        return finished;
    }

    public long getPosition() {
        return offset;
    }

    public boolean isRunning() {
        return running;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        running = true;
        // A segment whose offset has reached blockSize is already done, so no request is made.
        if (offset < blockSize)
        {
            InputStream inputStream = null;
            RandomAccessFile randomFile = null;
            HttpURLConnection connection = null;
            try
            {
                connection = createConnection(url);
                connection.setRequestProperty("Referer", url.toString());
                // E.g. blockSize 1000, threadIndex 2 of 3 and offset 300 give start 1300 and end
                // 1999, so Range bytes=1300-1999; thread 3 with offset 0 asks bytes=2000-.
                int start = blockSize * (threadIndex - 1) + offset;
                int end = blockSize * threadIndex - 1;
                if(threadIndex == threadCount)
                    connection.setRequestProperty("Range", (new StringBuilder("bytes=")).append(start).append("-").toString());
                else
                    connection.setRequestProperty("Range", (new StringBuilder("bytes=")).append(start).append("-").append(end).toString());
                inputStream = connection.getInputStream();
                byte buffer[] = new byte[51200];
                logMessage((new StringBuilder("Thread ")).append(threadIndex).append(" start download from position ").append(start).toString());
                // Mode rwd writes each chunk's content synchronously, and seek puts bytes at their
                // absolute position so segments fill separate parts of one file.
                randomFile = new RandomAccessFile(file, "rwd");
                randomFile.seek(start);
                while(!cancelled)
                {
                    int read = inputStream.read(buffer);
                    // Checked again after the blocking read so a cancel during it discards that
                    // buffer.
                    if(cancelled)
                        break;
                    if(read == -1)
                        break;
                    randomFile.write(buffer, 0, read);
                    offset += read;
                    // Reports the segment's new offset and the increment separately.
                    downloader.putThreadProgress(threadIndex, offset);
                    downloader.addDownloaded(read);
                }
                logMessage((new StringBuilder("Thread ")).append(threadIndex).append(" download finish").toString());
                // Reached on end of stream or on cancel, so finished becomes true in both cases.
                finished = true;
            } catch (Exception e) {
                running = false;
                // The -1 offset is what getPosition reports after a failure.
                offset = -1;
                downloader.onError();
                logMessage((new StringBuilder("Thread ")).append(threadIndex).append(":").append(e).toString());
            } finally {
                try {
                    if (randomFile != null)
                        randomFile.close();
                    if (inputStream != null)
                        inputStream.close();
                    if (connection != null)
                        connection.disconnect();
                } catch (Exception e) {
                }
            }
            running = false;
        }
    }
}
