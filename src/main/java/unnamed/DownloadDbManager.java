package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

public class DownloadDbManager {
	DownloadDao dbManager;
	Context context;
	static DownloadDbManager instance;
	// Data access lock
	private static final byte[] lock = new byte[0];

	public DownloadDbManager(Context con) {
		context = con;
		dbManager = DownloadDao.getInstance(con);
	}

	/**
	 * Not synchronized. The context passed on the first call is kept for all later callers.
	 */
	public static DownloadDbManager getInstance(Context con) {
		if (instance == null) {
			instance = new DownloadDbManager(con);
		}
		return instance;
	}
	

	/**
	 * Data update operation  Data update the table
	 * 
	 * @param tableName Table Name
	 * @param updateValues  package ready updated  ContentValues 
	 * @param whereClause Update conditions For example  "userid=? or name =? "  To update the ? by whereArgs Fill
	 * @param whereArgs whereClause Fill in the values of
	 * @return Returns the number of rows affected
	 */
	public int update(String tableName, ContentValues updateValues, String whereClause, String[] whereArgs) {
		// Every method takes this shared lock, so only one table operation through this class runs
		// at a time.
		synchronized (lock) {
			return dbManager.update(tableName, updateValues, whereClause, whereArgs);
		}
	}

	   /**
     * Data update operation that also broadcasts the changed record
     *  
     * @param tableName     Table Name
     * @param updateValues  package ready updated  ContentValues 
     * @param whereClause   Update conditions For example  "userid=? or name =? "  To update the ? by whereArgs Fill
     * @param whereArgs     whereClause Fill in the values of
     * @return Returns the number of rows affected
     */
	public int updateAndNotify(String tableName, ContentValues updateValues, String whereClause, String[] whereArgs, DownloadRecord record) {
		synchronized (lock) {
			// The broadcast is sent after the update, even when no row matched.
			int result = dbManager.update(tableName, updateValues, whereClause, whereArgs);
			if (record != null) {
				// Sent as an ordinary broadcast to any receiver of this action, carrying the
				// serialized record.
				Intent intent = new Intent("com.qcs.android.db.notification.update");
				intent.putExtra("packageName", record.packageName);
				intent.putExtra("downloadData", record);
				this.context.sendBroadcast(intent);
			}
			return result;
		}
	}

	public int deleteAndNotify(String tableName, String whereClause, String[] whereArgs, DownloadRecord record) {
		synchronized (lock) {
			// Here the broadcast goes out before the delete runs, while the lock is still held.
			if (record != null) {
				Intent intent = new Intent("com.qcs.android.db.notification.update");
				intent.putExtra("downloadData", record);
				intent.putExtra("packageName", record.packageName);
				context.sendBroadcast(intent);
			}
			return dbManager.delete(tableName, whereClause, whereArgs);
		}
	}

	/**
	 * Data Query operation  Query data 
	 * 
	 * @param tablename    Table name
	 * @param columns      The columns to return, may be null for all
	 * @param columnValues Selection clause, e.g. "name=? and pwd=?"
	 * @param whereClause  Values filling the ? of the selection clause
	 * @param cn           Sort order
	 * @return Returns all rows matching the conditions
	 */
	public Cursor query(String tablename, String[] columns, String columnValues, String[] whereClause, String cn) {
		// The lock covers only issuing the query, not reading the returned cursor, which the
		// caller must close.
		synchronized (lock) {
			return dbManager.query(tablename, columns, columnValues, whereClause, cn);
		}
	}


	/**
	 * Data insert that also broadcasts the inserted record
	 * 
	 * @param tableName
	 * @param columnValues
	 * @param record
	 */
	public void insertAndNotify(String tableName, ContentValues columnValues, DownloadRecord record) {
		synchronized (lock) {
			// The broadcast goes out before the insert, and the insert's outcome is not checked.
			if (record != null) {
				Intent intent = new Intent("com.qcs.android.db.notification.update");
				intent.putExtra("packageName", record.packageName);
				intent.putExtra("downloadData", record);
				context.sendBroadcast(intent);
			}
			dbManager.insert(tableName, columnValues);
		}
	}
}
