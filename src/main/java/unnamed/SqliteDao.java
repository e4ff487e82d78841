/*
 * Dao over an SQLiteOpenHelper, built from a row-to-ContentValues converter, a Cursor-to-row
 * converter and a table-name source. query runs a RawQuery's SQL with its arguments and converts
 * each cursor row in order. insert wraps one value for insertAll, which writes a batch in one
 * transaction. Each call opens the database and closes it before returning.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SqliteDao<T> implements Dao<T> {
  final SQLiteOpenHelper dbHelper;
  final Converter<T, ContentValues> toValues;
  final Converter<Cursor, T> fromCursor;
  final TableNameSource<T> tableName;

  public SqliteDao(SQLiteOpenHelper dbHelper, Converter<T, ContentValues> toValues,
                   Converter<Cursor, T> fromCursor, TableNameSource<T> tableName) {
    this.dbHelper = dbHelper;
    this.toValues = toValues;
    this.fromCursor = fromCursor;
    this.tableName = tableName;
  }

  @Override
  public List<T> query(Query query) {
    List<T> res = new ArrayList<>();
    // Any Query that is not a RawQuery returns an empty list without touching the database.
    if (query instanceof RawQuery) {
      RawQuery rawQuery = (RawQuery) query;
      SQLiteDatabase db = dbHelper.getReadableDatabase();
      try {
        Cursor cursor = db.rawQuery(rawQuery.sql(), rawQuery.args());
        if (cursor != null) {
          // moveToFirst is false when there are no rows, which also yields an empty list.
          if (cursor.moveToFirst()) {
            do {
              T t = fromCursor.convert(cursor);
              res.add(t);
            } while (cursor.moveToNext());
          }
          cursor.close();
        }
      } finally {
        db.close();
      }
    }
    return res;
  }

  @Override
  public void insert(T t) {
    insertAll(Collections.singleton(t));
  }

  public void insertAll(Iterable<T> ts) {
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    // If a conversion or insert throws, setTransactionSuccessful is skipped and endTransaction
    // rolls back the whole batch. SQLiteDatabase.insert reports its own failures by returning -1
    // rather than throwing, so the loop continues and the batch still commits.
    db.beginTransaction();
    try {
      for (T t : ts) {
        ContentValues on = toValues.convert(t);
        db.insert(tableName.tableName(), null, on);
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      db.close();
    }
  }
}
