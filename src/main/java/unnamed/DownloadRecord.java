package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.io.Serializable;

public class DownloadRecord  implements Serializable {

	private static final long serialVersionUID = 1L;


	/*
	 *   File download path
	 */
	public String url;
	public String name;
	public String packageName;
	
	/*
	 *   File extension, .apk by default
	 */	
	public String extension;
	
	public String versionCode;
		
	public int state;

	public long totalSize;
	
	public long downloadedSize;

	public DownloadRecord() {

	}

	/**
	 * Builds a record from apk download information
	 *
	 * @param data apk Download information packaging
	 */
	public DownloadRecord(DownloadInfo data) {
		// Reverses DownloadInfo's crossover, so url and name come back to their original fields.
		// State and sizes stay zero.
		this.url = data.getFileName();
		this.name = data.getUrl();
		this.extension = ".apk";
		this.packageName = data.getPackageName();
		this.versionCode = data.getVersionCode()+"";
	}
	
	/**
	 * Reads the first row of the table for the package; returns null if there is none
	 */
	public static DownloadRecord queryByPackage(Context ctx,Object pid,String tableName) {
		DownloadRecord record = new DownloadRecord();
		Cursor cursor = DownloadDbManager.getInstance(ctx).query(tableName, null,
						"file_package_name = ?", new String[] { String.valueOf(pid) }, null);
		try {
			// Returns null when no row matches. If several rows share the package, only the first
			// is read.
			if(!cursor.moveToFirst())
			{
				return null;
			}
			// Indexes follow the table's column order: 1 filename, 2 fileurl, 4 total, 5
			// downloaded, 6 filetype, 7 fileid, 8 package.
			record.url = cursor.getString(2);
			record.name = cursor.getString(1);
			record.extension = cursor.getString(6);
			record.downloadedSize =  cursor.getInt(5);
			record.totalSize = cursor.getInt(4);
			record.versionCode = cursor.getString(7);
			record.packageName = cursor.getString(8);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return record;
	}

	
	
}
