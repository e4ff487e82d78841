package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DownloadDatabaseHelper extends SQLiteOpenHelper {

	public DownloadDatabaseHelper(Context context) {
		// Schema version 1000. Raising it triggers onUpgrade, which drops every table.
		super(context, "adsdkfiledownload.db", null, 1000);
	}

	/**
	 * Column order matters, because DownloadRecord reads rows by index; for example, index 8 is
	 * file_package_name. downloading and downloaded have identical columns.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Construct the downloading table
				db.execSQL("CREATE TABLE downloading ("
								+ "_id INTEGER PRIMARY KEY,"
								+ "filename TEXT,"		// File name
								+ "fileurl TEXT,"		// File download path
								+ "filestate INTEGER NOT NULL," // Download status
								+ "filetotalsize INTEGER NOT NULL,"// file size
								+ "filedownloadsize INTEGER NOT NULL,"// Downloaded file size
								+ "filetype TEXT," // File type
								+ "fileid TEXT,"		// File ID
								+ "file_package_name"		 // apk package name
								+ " TEXT)");
				// Construct the resources have been downloaded table

				db.execSQL("CREATE TABLE downloaded ("
								+ "_id INTEGER PRIMARY KEY,"
								+ "filename TEXT,"// File name
								+ "fileurl TEXT," // File download path
								+ "filestate INTEGER NOT NULL," // Download status
								+ "filetotalsize INTEGER NOT NULL,"// file size
								+ "filedownloadsize INTEGER NOT NULL,"// Downloaded file size
								+ "filetype TEXT," // File type
								+ "fileid TEXT," // File ID
								+ "file_package_name"// apk package name
								+ " TEXT)");

				// Build download log table
				db.execSQL("CREATE TABLE downloadlog ("
								+ "_id INTEGER PRIMARY KEY,"
								+ "appid TEXT,"// App ID
								+ "app_package_name TEXT," // File package name
								+ "app_download_state INTEGER NOT NULL," // Download status
								+ "app_download_url TEXT"// Download url
								+ ")");
				// Build download thread state table, recording the bytes downloaded by each thread
				db.execSQL("CREATE TABLE downloadthreadstate ("
								+ "_id INTEGER PRIMARY KEY," +
								"app_download_url TEXT," +// Download url
								"app_thread_id INTEGER," + // Thread id
								"app_thread_downlength INTEGER"// The number of the download thread bytes
								+ ")");
	}

	/**
	 * A lower version is not handled here, so SQLiteOpenHelper's default onDowngrade throws.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any upgrade discards all download records and thread progress, then recreates the tables
		// empty.
		if (newVersion > oldVersion) {
			// Drop all tables and create them again
			db.execSQL("drop table if exists downloading");
			db.execSQL("drop table if exists downloaded");
			db.execSQL("drop table if exists downloadlog");
			db.execSQL("drop table if exists downloadthreadstate");
			onCreate(db);
		}
	}

}
