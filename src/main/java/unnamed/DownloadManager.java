/*
 * Coordinates APK downloads: addDownload checks the downloaded and downloading tables, then
 * inserts a record and wraps it in a DownloadTask put on taskQueue, or, when a valid finished file
 * exists, sends message 1 so DownloadHandler can check and install it. DownloadWorker threads,
 * started only while fewer than maxConcurrent exist, take tasks from the queue and run them; each
 * task hands FileDownloader the apk file named after its package. Callers and worker threads share
 * the workers Vector, the queue, pendingRemovals and the volatile stopped flag. getInstance must
 * run first, because the static helpers read the static context it sets.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class DownloadManager {
    /**
     * Set once by getInstance; DownloadTask reads it directly when creating its FileDownloader.
     */
    static DownloadManager instance = null;
    private final String name = "Downloader";
    /**
     * Names for filestate values, though the code writes bare numbers: DownloadTask stores 5 when
     * a transfer starts and 3 on pause, queueDownload uses 0, and addDownload marks a finished
     * record 2.
     */
    public final int STATE_IDLE = 0;
    public final int STATE_PENDING = 1;
    public final int STATE_STARTED = 2;
    public final int STATE_PAUSED = 3;
    public final int STATE_FAILED = 4;
    public final int STATE_CANCELLED = 5;
    public final int STATE_DOWNLOADED = 6;
    /**
     * Static so static helpers such as getApkFile can build paths; null until the first
     * getInstance call.
     */
    public static Context context = null;
    public DownloadDbManager database;
    /**
     * Cap on worker threads, set to 2 in the constructor and read by submitTask and
     * DownloadWorker.updateWorkerPause.
     */
    public int maxConcurrent = 0;
    /**
     * Volatile because worker threads poll it through isStopped and leave their loop once it is
     * true.
     */
    public volatile boolean stopped = false;
    /**
     * A Vector, whose single calls are synchronized, since submitTask adds, the handler removes
     * and workers read it.
     */
    List<DownloadWorker> workers = null;
    /**
     * Unbounded, so put never waits for space; workers block in take until a task arrives.
     */
    BlockingQueue<DownloadTask> taskQueue = new LinkedBlockingQueue();
    /**
     * Keyed by package name; a worker that takes a task for a listed package discards it once and
     * removes the key.
     */
    Hashtable<String, Object> pendingRemovals = new Hashtable<String, Object>();
    String downloadDir = null;
    /**
     * Written as a side effect of isNetworkRestricted and read by DownloadThread.createConnection
     * to choose the proxy rewrite.
     */
    public static boolean isWapNetwork = false;

    public Handler handler = null;
    private AlertDialog.Builder dialogBuilder = null;
    public boolean mobileConfirmed = false;

    private DownloadManager(Context cxt) {
        context = cxt;
        database = DownloadDbManager.getInstance(context);
        downloadDir = getDownloadDir(context);
        maxConcurrent = 2;
        workers = new Vector<DownloadWorker>();
        // Rows in states 1, 5 or 0 have no worker in this new manager, so all are rewritten to 3,
        // the state resumeInterrupted and restoreDownloads pick up.
        ContentValues values = new ContentValues();
        values.put("filestate", Integer.valueOf(3));
        database.update("downloading", values, "filestate=1", null);
        database.update("downloading", values, "filestate=5", null);
        database.update("downloading", values, "filestate=0", null);
        handler = new DownloadHandler(this);
    }

    /**
     * Not synchronized; the context of the first call is kept and later arguments are ignored.
     */
    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    /**
     * Cursor reads elsewhere rely on this column order: index 1 filename, 2 fileurl, 3 filestate,
     * 4 filetotalsize, 5 filedownloadsize, 6 filetype, 7 fileid, 8 file_package_name.
     */
    public static ContentValues toContentValues(DownloadRecord record) {
        ContentValues values = new ContentValues();
        values.put("filename", record.name);
        values.put("fileurl", record.url);
        values.put("filestate", Integer.valueOf(record.state));
        values.put("filetotalsize", Long.valueOf(record.totalSize));
        values.put("filedownloadsize", Long.valueOf(record.downloadedSize));
        values.put("filetype", record.extension);
        values.put("fileid", record.versionCode);
        values.put("file_package_name", record.packageName);
        return values;
    }

    private void queueDownload(String packageName, int priority) {
        DownloadRecord record = DownloadRecord.queryByPackage(context, packageName, "downloading");
        record.state = 0;
        submitTask(record);
    }

    /**
     * Whether the stored record and its file are a whole download of this address. Closes the
     * cursor.
     */
    private boolean isStoredDownloadValid(DownloadInfo info, Cursor cursor) {
        try {
            File apkFile = getApkFile(info);
            // The checks stop at the first failure, so the cursor is read only when the apk file
            // exists.
            return apkFile != null && apkFile.exists() && isCursorValid(cursor, info) && isRecordValid(info, cursor);
        } finally {
            cursor.close();
        }
    }

    private boolean isRecordValid(DownloadInfo info, Cursor cursor) {
        // Index 4 is filetotalsize and 5 filedownloadsize: 1000 and 1000 pass, 1000 and 600 fail,
        // and a total of 0 fails whatever was downloaded.
        return cursor.getLong(4) > 0 && cursor.getLong(5) >= cursor.getLong(4);
    }

    private boolean isCursorValid(Cursor cursor, DownloadInfo info) {
        // Index 2 holds fileurl, compared with the info's file name, which startDownload fills
        // with the download URL; a different URL for the same package fails here.
        return TextUtils.equals(cursor.getString(2), info.getFileName());
    }

    public static final String getDownloadDir(Context context) {

        String package_name = AppUtils.getPackageName(context);
        String path;
        // Prefers the app's external cache directory plus apk; otherwise builds the matching path
        // by hand under the external storage root.
        if ("mounted".equals(Environment.getExternalStorageState()) && context.getExternalCacheDir() != null) {
            path = context.getExternalCacheDir().getAbsoluteFile() + File.separator + "apk";
        } else {
            path = Environment.getExternalStorageDirectory() + File.separator + "Android"
                    + File.separator + "data" + File.separator + package_name + File.separator + "cache"
                    + File.separator + "apk";
        }
        File dir = new File(path);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The trailing separator lets callers append a file name directly, e.g. getApkFile makes
        // <dir>/<package>.apk.
        return path + File.separator;
    }

    void resumeDownload(DownloadRecord record) {
        // Goes through addDownload, so an existing downloading row for the package stops a new
        // task.
        DownloadInfo dlInfo = new DownloadInfo(record);
        addDownload(dlInfo);
    }

    private void submitTask(DownloadRecord record) {
        DownloadTask task = new DownloadTask(this, record);
        try {
            // Queue first, then grow the pool: with maxConcurrent 2 and two workers listed, a
            // third submit adds no thread and the task waits.
            taskQueue.put(task);

            if (maxConcurrent > workers.size()) {
                DownloadWorker worker = new DownloadWorker(this);
                workers.add(worker);
                worker.start();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        showMobileDialog();
    }

    /**
     * Returns false on Wi-Fi or when any Wi-Fi network is connected; true when context, service or
     * active network is missing, and otherwise true unless the APN matches one of two accepted
     * names.
     */
    public static boolean isNetworkRestricted(Context context) {
        boolean restricted = false;

        if (context == null) {
            restricted = true;
        } else {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity == null) {
                restricted = true;
            } else {
                NetworkInfo ni = connectivity.getActiveNetworkInfo();
                if (ni == null) {
                    restricted = true;
                } else {
                    if (!ni.getTypeName().equalsIgnoreCase("wifi")) {
                        NetworkInfo anis[] = connectivity.getAllNetworkInfo();

                        if (ni != null) {
                            for (int i = 0; i < anis.length; i++) {
                                if (anis[i].getTypeName().equalsIgnoreCase("wifi")) {
                                    if (anis[i].isConnected()) {
                                        // This early return leaves isWapNetwork at its previous
                                        // value.
                                        return restricted;
                                    }
                                }
                            }
                        }
                        String apn = ni.getExtraInfo();
                        if (apn == null) {
                            restricted = true;
                        } else {
                            // isWapNetwork becomes true only when a default proxy is configured
                            // and the APN contains wap.
                            if (getProxyAddress().length() > 0) {
                                if (apn.toLowerCase().contains("wap")) {
                                    isWapNetwork = true;
                                } else {
                                    isWapNetwork = false;
                                }
                            } else {
                                isWapNetwork = false;
                            }
                            if (apn.equalsIgnoreCase("cmnet") || apn.equalsIgnoreCase("internet")) {
                                restricted = false;
                            } else {
                                restricted = true;
                            }
                        }
                    }
                }
            }
        }

        return restricted;
    }

    /**
     * Callers pass a package name; empty or null gives null, else the getDownloadDir path plus the
     * name and .apk, which recreates the directory if missing.
     */
    public static File getApkFile(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return new File(getDownloadDir(context) + url + ".apk");
    }

    /**
     * Returns the host, plus :port unless the port is 80 or -1 or the host is one fixed address;
     * empty when no proxy host is set.
     */
    public static String getProxyAddress() {
        StringBuffer sb = new StringBuffer();
        String ssProxyAddress = Proxy.getDefaultHost();
        int proxyPort = Proxy.getDefaultPort();
        if (ssProxyAddress != null && ssProxyAddress.length() > 0) {
            sb.append(ssProxyAddress);
            if (ssProxyAddress.equals("10.0.0.172") || proxyPort == 80 || proxyPort == -1) {
            } else {
                sb.append(":");
                sb.append(proxyPort);
            }
        }
        return sb.toString();
    }

    public static String getPathFromUrl(String url) {
        String host = getHostFromUrl(url);
        int start = url.indexOf("://");
        return url.substring((start != -1 ? start + 3 : 0) + host.length());
    }

    private boolean insertDownloadRecord(DownloadInfo info) {
        boolean isCompleted = false;
        // Stores a record only when file name, version code and package name are all non-blank;
        // true means insertAndNotify was called, not that it succeeded.
        if (CommonUtils.allNotBlank(info.getFileName(), info.getVersionCode() + "", info.getPackageName())) {
            DownloadRecord record = new DownloadRecord(info);

            database.insertAndNotify("downloading", toContentValues(record), record);
            isCompleted = true;
        }

        return isCompleted;
    }

    private String buildPackageWhereClause(DownloadInfo info) {
        return "file_package_name" + " = " + "\"" + info.getPackageName() + "\"";
    }

    public static String getHostFromUrl(String url) {
        int start = url.indexOf("://");
        if (start != -1) {
            url = url.substring(start + 3);
        }
        int end = url.indexOf("/");
        if (end != -1) {
            url = url.substring(0, end);
        }
        return url;
    }

    final void removeFinishedWorker() {
        Iterator<DownloadWorker> iterator = workers.iterator();
        // only the first worker in the list is checked
        if (iterator.hasNext()) {
            DownloadWorker worker = iterator.next();
            if (!worker.isAlive()) {
                iterator.remove();
            }
        }
    }

    public File copyToTempFile(File file, String packageName) {
        // An existing copy is returned without copying again.
        File tempFile = getTempFile(packageName);
        if (!tempFile.exists()) {
            FileInputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                inputStream = new FileInputStream(file);
                // openFileOutput writes into the files directory, the same path getTempFile names,
                // e.g. pTEMP.apk for package p.
                outputStream = context.openFileOutput(packageName + "TEMP.apk", Context.MODE_PRIVATE);
                byte[] b = new byte[1024];
                int n;
                while ((n = inputStream.read(b)) != -1) {
                    outputStream.write(b, 0, n);
                }
                outputStream.flush();
                inputStream.close();
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                tempFile = null;
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return tempFile;
    }

    public void addDownload(DownloadInfo info) {
        // Message 3 is sent when no download directory is available.
        if (TextUtils.isEmpty(downloadDir)) {
            handler.sendEmptyMessage(3);
            return;
        }

        // No downloaded row and no downloading row inserts and queues a task; a downloading row
        // alone changes nothing; an invalid downloaded row is cleared and restarted; a valid one
        // goes to the handler.
        Cursor cursor = queryDownloaded(info);
        if (cursor == null) {
            Cursor downloading = queryDownloading(info);
            if (downloading == null) {
                if (insertDownloadRecord(info)) {
                    submitTask(new DownloadRecord(info));
                }
            } else {
                downloading.close();
            }
            return;
        }

        if (!isStoredDownloadValid(info, cursor)) {
            // Deletes the stale row and both apk copies before inserting a new downloading record.
            saveToDownloaded(info);
            if (insertDownloadRecord(info)) {
                submitTask(new DownloadRecord(info));
            }
            return;
        }

        DownloadRecord record = DownloadRecord.queryByPackage(context, info.getPackageName(),
                "downloaded");
        // Marked 2 and sent as message 1, where DownloadHandler checks the file length again
        // before installing.
        record.state = 2;

        Message message = Message.obtain();
        message.what = 1;
        message.obj = record;
        handler.sendMessage(message);
    }

    public void installApk(File file, Context context) {
        AppUtils.installApk(DownloadManager.context, file);
    }

    public void startDownload(String mDownloadURL) {
        try {
            DownloadInfo downloadParameters = new DownloadInfo();
            // The URL becomes the file name under this app's own package, so every URL shares one
            // package key and apk path; a new URL fails isCursorValid and the old file is
            // replaced.
            downloadParameters.setFileName(mDownloadURL);
            downloadParameters.setPackageName(AppUtils.getPackageName(context));
            downloadParameters.setVersionCode(1);
            downloadParameters.setTitle("1.0.0");
            addDownload(downloadParameters);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean showMobileDialog() {
        boolean alreadyShow = true;
        // the switch value matches no case, so the dialog is never shown
        switch (-22222) {
        case 0:
        case 2:
        case 3:
        case 4:
        case 5:
            if (!mobileConfirmed) {
                if (null == dialogBuilder) {
                    dialogBuilder = new AlertDialog.Builder(DownloadManager.context);
                }
                dialogBuilder.setTitle("网络提示").setMessage("检测到您目前用移动网络，是否暂停下载？")
                        .setPositiveButton("停止", new StopListener(this))
                        .setNegativeButton("继续", new ContinueListener(this)).create().show();
            }

            break;

        default:
            break;
        }

        return alreadyShow;
    }

    /**
     * Returns a cursor already on its first row, or null for null info or no match; the caller
     * must close a returned cursor.
     */
    public Cursor queryDownloaded(DownloadInfo info) {
        Cursor dlFile = null;
        if (info != null) {
            Cursor result = database.query("downloaded", null,
                    buildPackageWhereClause(info), null, null);
            if (result.moveToFirst()) {
                dlFile = result;
            } else {
                result.close();
            }
        }
        return dlFile;
    }

    public void resumeInterrupted() {
        // first check for interrupted downloads
        Cursor cursor = database.query("downloading", null, "filestate=3", null,
                null);
        try {
            while (cursor.moveToNext()) {
                // Index 8 is file_package_name; each paused row is requeued through queueDownload.
                String packageName = cursor.getString(8);
                queueDownload(packageName, 0);
            }
        } catch (Exception e) {
            // Any failure ends the scan; the finally block still closes the cursor.
            return;
        } finally {
            cursor.close();
        }
    }

    public boolean isDownloaded(String packageName) {
        try {
            DownloadInfo downloadParameters = new DownloadInfo();
            // As in startDownload, the argument goes in as the file name under this app's package,
            // so the result says whether the stored download matches that URL.
            downloadParameters.setFileName(packageName);
            downloadParameters.setPackageName(AppUtils.getPackageName(context));
            downloadParameters.setVersionCode(1);
            downloadParameters.setTitle("1.0.0");
            Cursor cursor = queryDownloaded(downloadParameters);
            return cursor != null && isStoredDownloadValid(downloadParameters, cursor);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void pauseAllDownloads() {
        Cursor cursor = database.query("downloading", null, null, null, null);
        while (cursor.moveToNext()) {
            String packageName = cursor.getString(8);
            // Every worker is asked for each row; DownloadTask.pause acts only when the package
            // matches its own record.
            pauseDownload(packageName);
        }
        cursor.close();
    }

    void deleteFiles(String packageName) {
        File apkFile = getApkFile(packageName);
        File tempFile = getTempFile(packageName);
        if (apkFile.exists()) {
            apkFile.delete();
        }
        if (tempFile.exists()) {
            tempFile.delete();
        }
    }

    /**
     * Removes the package's downloaded row; returns true when deleteAndNotify did not throw.
     */
    boolean saveToDownloaded(DownloadInfo info) {
        boolean deleted = false;
        try {
            DownloadRecord record = new DownloadRecord(info);
            database.deleteAndNotify("downloaded", buildPackageWhereClause(info), null,
                    record);
            deleted = true;
        } catch (Exception e) {
            deleted = false;
        } finally {
            // Runs in finally, so the apk and its temp copy are removed even when the row delete
            // throws.
            deleteFiles(info.getPackageName());
        }
        return deleted;
    }

    Cursor queryDownloading(DownloadInfo info) {
        Cursor adl = null;
        if (info != null) {
            Cursor result = database.query("downloading", null,
                    buildPackageWhereClause(info), null, null);
            if (result.moveToFirst()) {
                adl = result;
            } else {
                result.close();
            }
        }
        return adl;
    }

    public void pauseDownload(String packageName) {
        for (int i = 0; i < workers.size(); i++) {
            DownloadWorker worker = workers.get(i);

            worker.pauseTask(packageName);

        }
    }

    public boolean isStopped() {
        return stopped;
    }

    public File getApkFile(DownloadInfo info) {
        if (info == null || TextUtils.isEmpty(info.getPackageName())) {
            return null;
        }
        return getApkFile(info.getPackageName());
    }

    public void restoreDownloads() {
        Cursor cursor = null;
        try {
            // Cleared first because every unfinished row is queued again below, so tasks still
            // waiting would otherwise run twice.
            taskQueue.clear();
            cursor = database.query("downloading", null, null, null, null);
            List<DownloadRecord> dls = new ArrayList<DownloadRecord>();
            while (cursor.moveToNext()) {
                DownloadRecord download = new DownloadRecord();
                int state = cursor.getInt(3);
                // States 0, 5, 1 and 3 are reloaded; state 1 rows go to the front, so rows A(3),
                // B(1), C(0) are submitted as B, A, C.
                if (state == 0 || state == 5 || state == 1 || state == 3) {
                    download.url = cursor.getString(2);
                    download.name = cursor.getString(1);
                    download.extension = cursor.getString(6);
                    download.downloadedSize = cursor.getInt(5);
                    download.totalSize = cursor.getInt(4);
                    download.packageName = cursor.getString(8);
                    download.versionCode = cursor.getString(7);
                    if (state == 1) {
                        dls.add(0, download);
                    } else {
                        dls.add(download);
                    }
                }
            }
            cursor.close();
            for (int i = 0; i < dls.size(); i++) {
                submitTask(dls.get(i));
                Intent intent = new Intent("com.qcs.android.db.notification.update");
                intent.putExtra("packageName", dls.get(i).packageName);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public File getTempFile(String packageName) {
        return new File(context.getFilesDir() + File.separator + packageName + "TEMP.apk");
    }

}
