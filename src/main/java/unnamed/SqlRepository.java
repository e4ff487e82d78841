/*
 * The caller supplies a helper for database access and three mappers. query runs raw SQL and
 * converts each cursor row. add and update turn an object into ContentValues and write it to the
 * mapper's table.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Repository over one SQLite table: the insert mapper names the table and gives the row, the
 * update mapper also says which row to change, the cursor mapper reads rows back.
 */
public class SqlRepository<T> implements Repository<T> {

    public interface InsertMapper<T> extends Converter<T, ContentValues>, TableNameSource<T> {
    }

    /**
     * Extending InsertMapper lets one mapper give the table name and column values for both add
     * and update.
     */
    public interface UpdateMapper<T> extends InsertMapper<T> {
        String whereClause();

        String[] whereArgs(T t);
    }

    final SQLiteOpenHelper dbHelper;
    final InsertMapper<T> insertMapper;
    final UpdateMapper<T> updateMapper;
    final Converter<Cursor, T> cursorMapper;

    public SqlRepository(SQLiteOpenHelper dbHelper, InsertMapper<T> insertMapper, UpdateMapper<T> updateMapper,
                         Converter<Cursor, T> cursorMapper) {
        this.dbHelper = dbHelper;
        this.insertMapper = insertMapper;
        this.updateMapper = updateMapper;
        this.cursorMapper = cursorMapper;
    }

    @Override
    public List<T> query(Query query) {
        // Rows come back in cursor order, and the list is empty when nothing matches.
        List<T> res = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(query.buildQuery(), query.getArgs());
        try {
            while (cursor.moveToNext()) {
                res.add(cursorMapper.convert(cursor));
            }
        } finally {
            cursor.close();
        }
        return res;
    }

    @Override
    public void add(T t) {
        dbHelper.getWritableDatabase().insert(insertMapper.tableName(), null, insertMapper.convert(t));
    }

    @Override
    public void update(T t) {
        // Every row matching the where clause with this object's arguments is rewritten; if none
        // match, nothing is inserted.
        dbHelper.getWritableDatabase().update(updateMapper.tableName(), updateMapper.convert(t),
                updateMapper.whereClause(), updateMapper.whereArgs(t));
    }
}
