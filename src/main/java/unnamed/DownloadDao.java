package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;

public class DownloadDao {
	static DownloadDao instance;
	private DownloadDatabaseHelper dbHelper;

	public DownloadDao(Context context) {
		dbHelper = new DownloadDatabaseHelper(context);
	}

	/**
	 * A lazy singleton without synchronization. The first context given is the one kept.
	 */
	public static DownloadDao getInstance(Context context) {
		if (instance == null) {
			instance = new DownloadDao(context);
		}
		return instance;
	}

	/**
	 * Data update
	 * @param tablename Table name
	 * @param values ContentValue
	 * @param whereClause Update conditions, e.g. name=?
	 * @param whereArgs Values for the ? of the conditions
	 * 
	 * @return the number of rows affected, -1 for an unknown table
	 */
	public int update(String tablename, ContentValues values, String whereClause, String[] whereArgs) {
		// Unknown table names give -1 here, while delete returns 0 and insert does nothing.
		int index = getTableId(tablename);
		int counts = -1;
		switch (index) {
		case 1:
			// A null whereClause updates every row of the table.
			counts = dbHelper.getWritableDatabase().update("downloading", values, whereClause, whereArgs);
			break;
		case 2:
			counts = dbHelper.getWritableDatabase().update("downloaded", values, whereClause, whereArgs);
			break;
		case 3:
			counts = dbHelper.getWritableDatabase().update("downloadlog", values, whereClause, whereArgs);
			break;
		case 4:
			counts = dbHelper.getWritableDatabase().update("downloadthreadstate", values, whereClause, whereArgs);
			break;
		default:
			break;

		}
		return counts;
	}

	/**
	 * Data delete
	 * 
	 * @param tablename
	 * @param whereClause  Delete conditions, e.g. name=?
	 * @param whereArgs Values for the ? of the conditions
	 * @return the number of rows deleted
	 */
	public int delete(String tablename, String whereClause, String[] whereArgs) {
		int index = getTableId(tablename);
		int counts = 0;
		switch (index) {
		case 1:
			// A null whereClause deletes every row of the table.
			counts = dbHelper.getWritableDatabase().delete("downloading", whereClause, whereArgs);
			break;
		case 2:
			counts = dbHelper.getWritableDatabase().delete("downloaded", whereClause, whereArgs);
			break;
		case 3:
			counts = dbHelper.getWritableDatabase().delete("downloadlog", whereClause, whereArgs);
			break;
		case 4:
			counts = dbHelper.getWritableDatabase().delete("downloadthreadstate", whereClause, whereArgs);
			break;
		default:
			break;

		}
		return counts;
	}

	public Cursor query(String tablename, String[] columns, String columnValues, String[] whereClause, String cn) {
		int index = getTableId(tablename);
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		Cursor cursor = null;
		switch (index) {
		case 1:
			builder.setTables("downloading");
			break;
		case 2:
			builder.setTables("downloaded");
			break;
		case 3:
			builder.setTables("downloadlog");
			break;
		case 4:
			builder.setTables("downloadthreadstate");
			break;
		default:
			break;

		}
		// Sort order comes from cn. Grouping and having are not used.
		cursor = builder.query(dbHelper.getWritableDatabase(), columns, columnValues, whereClause, null, null, cn);
		return cursor;
	}

	/**
	 * Data insert
	 * @param tablename
	 * @param columnValues
	 */
	public void insert(String tablename, ContentValues columnValues) {
		int index = getTableId(tablename);
		switch (index) {
		case 1:
			// The new row id, or -1 on failure, is discarded.
			dbHelper.getWritableDatabase().insert("downloading", null, columnValues);
			break;
		case 2:
			dbHelper.getWritableDatabase().insert("downloaded", null, columnValues);
			break;
		case 3:
			dbHelper.getWritableDatabase().insert("downloadlog", null, columnValues);
			break;
		case 4:
			dbHelper.getWritableDatabase().insert("downloadthreadstate", null, columnValues);
			break;
		default:
			break;

		}
	}

	// Maps a table name to its id: 1 downloading, 2 downloaded, 3 download log, 4 thread state, -1 unknown
	private int getTableId(String tablename) {
		// A null table name throws NullPointerException. Matching is exact and case-sensitive.
		if (tablename.equals("downloading"))
			return 1;
		if (tablename.equals("downloaded"))
			return 2;
		if (tablename.equals("downloadlog"))
			return 3;
		if (tablename.equals("downloadthreadstate"))
			return 4;
		return -1;

	}
}
