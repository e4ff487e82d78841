/*
 * Keeps per-thread download progress in the downloadthreadstate table through DownloadDbManager:
 * one row per download URL and thread id, holding the bytes that thread has done. FileDownloader
 * loads a URL's rows into a map on start and inserts a full map when starting fresh. It updates
 * the rows in place while downloading and deletes all of a URL's rows when resetting or
 * completing.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ThreadStateDb{
	Context context;
	static ThreadStateDb instance;

	private ThreadStateDb(Context context) {
		this.context = context;
	}

	/**
	 * The Context from the first call is kept for the process's lifetime; contexts passed later
	 * are ignored.
	 */
	public static ThreadStateDb getInstance(Context context){
		if (instance == null ){
			instance = new ThreadStateDb(context);
		}
		return instance;
	}

	/**
	 * Loads the downloaded length of each thread for the given download URL.
	 */
	public Map<Integer, Integer> loadThreadProgress(String d_url) {
		Cursor cursor = DownloadDbManager.getInstance(context).query("downloadthreadstate",
				new String[] { "app_thread_id", "app_thread_downlength" },
				"app_download_url = ?", new String[] { d_url }, null);
		// An unknown URL yields an empty map, not null. A repeated thread id keeps the last row
		// read.
		Map<Integer, Integer> progress_data = new HashMap<Integer, Integer>();
		while (cursor.moveToNext()) {
			progress_data.put(cursor.getInt(0), cursor.getInt(1));
		}
		cursor.close();
		return progress_data;
	}

	/**
	 * Inserts the downloaded length of each thread.
	 */
	public void saveThreadProgress(	String d_url, Map<Integer, Integer> progress_data) {
		Iterator<Map.Entry<Integer, Integer>> it = progress_data.entrySet().iterator();
		while (it.hasNext()) {
			ContentValues values = new ContentValues();
			Map.Entry<Integer, Integer> entry = it.next();
			values.put("app_download_url", d_url);
			values.put("app_thread_id", entry.getKey());
			values.put("app_thread_downlength", entry.getValue());
			// Inserts one row per entry without checking for existing rows. download deletes the
			// URL's rows before calling this.
			DownloadDbManager.getInstance(context).insertAndNotify("downloadthreadstate", values, null);
		}
	}

	/**
	 * Deletes all thread progress records of the given download URL.
	 */
	public void deleteThreadState(String d_url){
		DownloadDbManager.getInstance(context).deleteAndNotify("downloadthreadstate", "app_download_url = ?", new String[] { d_url }, null);
	}

	/**
	 * Updates the downloaded length of each thread.
	 */
	public void updateThreadState(String d_url, Map<Integer, Integer> progress_data) {
		Set<Map.Entry<Integer,Integer >> sets = progress_data.entrySet();
		for( Map.Entry<Integer,Integer> entry:sets){
			ContentValues values = new ContentValues();
			values.put("app_download_url", d_url);
			values.put("app_thread_id", entry.getKey());
			values.put("app_thread_downlength", entry.getValue());
			// Matches both URL and thread id, so each entry changes only its own thread's row.
			String where = "app_download_url=? and app_thread_id=?";
			DownloadDbManager.getInstance(context).update("downloadthreadstate", values, where,
					new String[] { d_url, String.valueOf(entry.getKey()) });
		}
	}
}
