/*
 * Process-wide SQLiteOpenHelper for the "shopapp.db" database at schema version 2, holding a
 * push_info table of time and content rows and a user_info cache keyed by netease_accid. init must
 * run before getInstance is used; onCreate builds both tables and onUpgrade adds the user table.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static DatabaseHelper instance;
    private static final String TAG = DatabaseHelper.class.getSimpleName();

    private DatabaseHelper(Context context, String dbName, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, dbName, factory, version);
    }

    /**
     * Returns null until init has been called.
     */
    public static DatabaseHelper getInstance() {
        return instance;
    }
    /**
     * Only the first call builds the helper, and it uses the application context so no activity is
     * kept alive; later calls do nothing, whatever context they pass.
     */
    public static void init(Context context) {
        if (null == instance) {
            instance = new DatabaseHelper(context.getApplicationContext(), "shopapp.db", null, 2);
        }
    }

    private void createPushInfoTable(SQLiteDatabase db) {
        db.execSQL("create table if not exists " + "push_info" + "(" + "push_time" + " long, " + "push_content" + " text)");
    }

    private void createUserInfoTable(SQLiteDatabase db) {
        db.execSQL("create table if not exists user_info(netease_accid text primary key, id text, avatar text, nick_name text, update_time long)");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createPushInfoTable(db);
        createUserInfoTable(db);
    }


    /**
     * Whatever the old version, this creates only user_info, and the if-not-exists clause makes it
     * a no-op when that table is already present.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqlitedatabase, int i, int j) {
        // Version 2 added the user info cache.
        createUserInfoTable(sqlitedatabase);
    }

}
