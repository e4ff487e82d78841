/*
 * Downloads one file over HTTP with several worker threads, each given one block of the file, and
 * keeps per-thread progress in ThreadStateDb so a later run can resume. The constructor probes the
 * URL to learn its final address and length, restores saved progress and computes the block size.
 * download then presizes the file, starts a DownloadThread for each unfinished block and polls
 * about every 100 ms until all threads end or the task is paused, stopped or removed. While
 * polling it restarts threads, persists progress and updates the task's row. addDownloaded and
 * putThreadProgress change the shared counters the loop reads.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Proxy;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.lorrevo.beautylive.CommunityApplication;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FileDownloader {
    /**
     * Bytes done per thread, keyed by thread id 1..threads.length. The map is concurrent so
     * putThreadProgress can write it while saveProgress iterates it.
     */
    private Map<Integer, Integer> threadProgress;
    private int blockSize;
    private int downloadedLength;
    private int fileLength;
    /**
     * Compared with task.packageName on each pass of the download loop. pause sets it to that
     * name, which sends the loop to its pause branch.
     */
    private String tag;
    private DownloadThread[] threads;
    private File file;
    private Context context;

    DownloadManager manager;
    DownloadRecord task;
    private ThreadStateDb threadDb;
    /**
     * Probes the server at once, so construction blocks on the network. On any failure the
     * exception is only printed, which leaves fileLength at 0 and no block size computed.
     */
    public FileDownloader(DownloadManager manager, DownloadRecord item, File file, int threadsize) {
        downloadedLength = 0;
        this.fileLength = 0;
        threadProgress = new ConcurrentHashMap<Integer, Integer>();
        this.tag = "-1";
        HttpURLConnection conn = null;
        try {
            this.manager = manager;
            context = this.manager.context;
            task = item;
            threadDb = ThreadStateDb.getInstance(context);
            URL url = new URL(task.url);
            threads = new DownloadThread[threadsize];

            conn = openConnection2(url);
            if (conn.getResponseCode() == 200 || conn.getResponseCode() == 206) {
                // The address reached after redirects replaces task.url, so progress records are
                // loaded and saved under the final URL.
                String position = conn.getURL().toString();
                if (!TextUtils.isEmpty(position)) {
                    task.url = position;
                }
                // getContentLength gives -1 when the server sends no length, and such a download
                // is refused here.
                fileLength = conn.getContentLength();
                if (fileLength <= 0) {
                    throw new RuntimeException("Unkown file size ");
                }
                item.totalSize = fileLength;

                this.file = file;
                Map<Integer, Integer> logdata = threadDb.loadThreadProgress(task.url);
                if (logdata.size() > 0) {
                	for (Map.Entry<Integer, Integer> entry : logdata.entrySet()) {
        				threadProgress.put(entry.getKey(), entry.getValue());
        			}
                }

                // Ceiling division. 1001 bytes over 3 threads gives 334, so the last block may be
                // shorter than blockSize.
                blockSize = (fileLength % threads.length) == 0 ? fileLength / threads.length : fileLength / threads.length + 1;
                // The saved total is trusted only when there is a record for every thread. Thread
                // ids are 1-based, hence get(i + 1).
                if (threadProgress.size() == threads.length) {
                    for (int i = 0; i < threads.length; i++) {
                        downloadedLength += (Integer) threadProgress.get(i + 1);
                    }
                    logInfo("已经下载的长度" + downloadedLength);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static void logInfo(String msg) {
        Log.i("SmartFileDownloader", msg);
    }

    /**
     * Blocks the caller until the download completes, is paused or stopped, its row leaves the
     * downloading table, or an exception occurs. In every case it returns the bytes counted so
     * far.
     */
    public int download(ProgressListener listener) {
        try {
            // Presizes the file to its full length before any thread starts. With fileLength 0 the
            // file length is left as it was.
            RandomAccessFile randOut = new RandomAccessFile(file, "rw");
            try {
                if (fileLength > 0) {
                    randOut.setLength(fileLength);
                }
            } finally {
                randOut.close();
            }
            URL url = new URL(task.url);

            // A partial or missing record set is discarded: this URL's rows are deleted, and every
            // thread is saved at 0 and starts again. For example, 2 saved records with 3 threads
            // means a fresh start.
            if (threadProgress.size() != threads.length) {
                threadProgress.clear();
                threadDb.deleteThreadState(task.url);
                for (int i = 0; i < threads.length; i++) {
                    threadProgress.put(i + 1, 0);
                }

                threadDb.saveThreadProgress(task.url, threadProgress);
            }
            for (int i = 0; i < threads.length; i++) {
                // A thread starts only if its block is unfinished and the file is not yet
                // complete. Otherwise TaskDispatcher.cancel, which does nothing, gets the slot,
                // the slot stays null, and the loop skips it.
                if ((((Integer) threadProgress.get(i + 1)).intValue() < blockSize) && (downloadedLength < fileLength)) {
                    threads[i] = new DownloadThread(this, url, file, blockSize, ((Integer) threadProgress.get(i + 1)).intValue(), i + 1, threads.length);
                    TaskDispatcher.getInstance().post(threads[i]);
                } else {
                    TaskDispatcher.getInstance().cancel(threads[i]);
                }
            }
            long nowtime = System.currentTimeMillis();
            // Starting at 11 means the first pass passes the >= 10 check: 11 becomes 12, which
            // triggers a save and a reset to 0. After that progress is persisted every 10th pass,
            // about once a second.
            int avgtime = 11;
            boolean notfinish = true;
            int index = 0;
            while (notfinish) {

                // Unless the user chose to continue on mobile data, or the dialog reports it, the task is
                // paused and its threads cancelled. pause() sets tag, so this same pass takes the
                // pause branch below.
                if (!manager.mobileConfirmed && !manager.showMobileDialog()) {
                    this.pause(task.packageName);

                    for (index = 0; index < threads.length; ++index) {
                        if (threads[index] != null) {
                            threads[index].cancel();
                            TaskDispatcher.getInstance().cancel(threads[index]);
                        }
                    }
                }
                // The normal pass runs unless the task is paused or the manager is stopped. Either
                // case takes the else branch, which marks the task paused with state 3, saves
                // progress and returns.
                if (!tag.equals(task.packageName) && !manager.stopped) {
                    Cursor cursor = manager.database.query("downloading", null, "file_package_name = ?", new String[] { task.packageName }, null);
                    int c = cursor.getCount();
                    // The task's row has left the downloading table, so progress is saved and the
                    // method returns without changing any state.
                    if (c == 0) {
                        cursor.close();
                        saveProgress();
                        return downloadedLength;
                    }
                    cursor.close();

                    notfinish = false;
                    // notfinish stays true only while some started thread is unfinished. A thread
                    // whose position reads -1 is replaced by a new one resuming from its saved
                    // progress after a 1 s sleep, unless getNetworkType returns -100.
                    for (index = 0; index < threads.length; index++) {
                        if (threads[index] != null && !threads[index].isFinished()) {
                            if (threads[index].getPosition() == -1) {
                                if (NetworkUtils.getNetworkType(context) != -100) {
                                    Thread.sleep(1000);
                                    threads[index] = new DownloadThread(this, url, file, blockSize, (threadProgress.get(index + 1)).intValue(),
                                            index + 1, threads.length);
                                    TaskDispatcher.getInstance().post(threads[index]);
                                }
                            }
                            notfinish = true;
                        }
                    }
                    // Bytes gained since the last pass. task.downloadedSize only ever grows.
                    long currdownload = downloadedLength - task.downloadedSize;
                    if (downloadedLength > task.downloadedSize) {
                        task.downloadedSize = downloadedLength;
                    }
                    if (notfinish && task.downloadedSize < task.totalSize) {
                        long now = System.currentTimeMillis();
                        long deltime = now - nowtime;
                        if (deltime != 0) {
                            // current speed in KB/s, not used further
                            long curSpeed = currdownload * 1000 / (deltime * 1024);
                        }
                        if (task.totalSize != 0) {
                            int prog = Math.round((Float.parseFloat(String.valueOf(task.downloadedSize)) / Float.parseFloat(String.valueOf(task.totalSize))) * 100);
                        }
                        nowtime = System.currentTimeMillis();
                        avgtime += 1;
                        if (avgtime >= 10) {
                            avgtime = 0;
                            saveProgress();
                            task.state = 1;
                            manager.database.updateAndNotify("downloading",
                                    DownloadManager.toContentValues(task), "file_package_name = ?", new String[] { task.packageName }, task);
                        }
                        if (listener != null) {
                            listener.onProgress(this.downloadedLength);
                        }
                        // Counts the threads that have stopped running. Only when every slot holds
                        // a stopped thread are progress saved and finish(true) called.
                        // finish(true) completes the task only if downloadedSize has reached
                        // totalSize; otherwise the loop goes on polling.
                        int count = 0;
                        for (index = 0; index < threads.length; index++) {
                            if (threads[index] != null) {
                                if (!threads[index].isRunning()) {
                                    count++;
                                }
                            }
                        }
                        if (count == threads.length) {
                            onError();
                            finish(true);
                        }
                        Thread.sleep(100L);
                    } else {
                        // Here either no thread is unfinished or the byte count has reached
                        // totalSize, so finish's condition holds either way and the task moves to
                        // the downloaded table.
                        finish(notfinish);
                        return downloadedLength;
                    }
                } else {// 暂停
                    task.state = 3;
                    manager.database.updateAndNotify("downloading",
                            DownloadManager.toContentValues(task), "file_package_name = ?", new String[] { task.packageName }, task);
                    saveProgress();
                    return downloadedLength;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed download is kept as paused, with its progress, for a later resume.
            pause(task.packageName);
            onError();
        }
        return downloadedLength;
    }

    /**
     * Returns null if opening the connection fails, and a connection that is not connected if
     * connect fails, because exceptions are only printed. On a restricted network with a system
     * proxy, port defaulting to 80, requests use that proxy. On a WAP network the request is
     * instead addressed to the proxy with the original path, and the real host goes in
     * X-Online-Host.
     */
    public HttpURLConnection openConnection2(URL url) {
        HttpURLConnection conn = null;
        try {
            java.net.Proxy p = null;
            if (DownloadManager.isNetworkRestricted(CommunityApplication.getContext())) {
                if (Proxy.getDefaultHost() != null) {
                    String host = Proxy.getDefaultHost();

                    int port = Proxy.getDefaultPort();
                    if (port <= 0) {
                        port = 80;
                    }
                    p = new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(host, port));
                }
            }
            if (p == null) {
                conn = (HttpURLConnection) url.openConnection();
            } else {
                if (DownloadManager.isWapNetwork) {
                    String host = Proxy.getDefaultHost();
                    int port = Proxy.getDefaultPort();
                    if (port <= 0) {
                        port = 80;
                    }
                    String realUrl = url.toString();
                    String urldata = "http://" + host + ":" + port
                            + DownloadManager.getPathFromUrl(realUrl);
                    URL newURL = new URL(urldata);
                    conn = (HttpURLConnection) newURL.openConnection();

                    conn.setRequestProperty("X-Online-Host", DownloadManager.getHostFromUrl(realUrl));
                } else {
                    conn = (HttpURLConnection) url.openConnection(p);
                }
            }
            conn.setRequestProperty("User-Agent", "J2ME/UCWEB7.4.0.57/139/999");
            conn.setRequestProperty("Accept",
                    "text/xml,text/javascript,text/html");
            // 30 s limits for both connecting and reading. Redirects are followed, which is what
            // lets the constructor read the final URL.
            conn.setReadTimeout(30000);
            conn.setConnectTimeout(30000);
            conn.setInstanceFollowRedirects(true);
            conn.setDoInput(true);
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return conn;
    }

    /**
     * Writes every entry of threadProgress to this URL's rows. It is synchronized on this object,
     * as addDownloaded is.
     */
    protected synchronized void saveProgress() {
        threadDb.updateThreadState(task.url, threadProgress);
    }

    /**
     * Synchronized so that concurrent increments are not lost.
     */
    protected synchronized void addDownloaded(int add) {
        downloadedLength += add;
    }

    /**
     * Replaces the stored progress for the thread id; the value is the new figure, not an amount
     * added.
     */
    protected void putThreadProgress(int keyId, int add) {
        threadProgress.put(keyId, add);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Completes the task when finish is false or downloadedSize has reached totalSize. Completion
     * sets state 2, moves the row from downloading to downloaded, sends message 1 with the task to
     * the manager's handler, and deletes the thread rows. With finish true and bytes short, it
     * does nothing.
     */
    public void finish(boolean finish) {
        if (!finish || task.downloadedSize >= task.totalSize) {
            task.state = 2;
            manager.database.insertAndNotify("downloaded",
                    DownloadManager.toContentValues(task), task);
            manager.database.deleteAndNotify("downloading",
                    "file_package_name = ?", new String[] { task.packageName }, task);
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = task;
            manager.handler.sendMessage(msg);
            threadDb.deleteThreadState(task.url);
        }
    }

    public void onError() {
        saveProgress();
    }

    /**
     * Acts only when the argument equals this task's package name. It sets tag so the download
     * loop takes its pause branch, then stores state 3 in the downloading row.
     */
    public void pause(String tagTrue) {
        if (tagTrue.equals(task.packageName)) {
            this.tag = tagTrue;
            task.state = 3;
            manager.database.updateAndNotify("downloading",
                    DownloadManager.toContentValues(task), "file_package_name = ?", new String[] { task.packageName }, task);
        }
    }
}
