/*
 * Builds a UserSimpleInfo from the cursor's current row without moving the cursor, looking each
 * column up by name.
 */
package unnamed;

import android.database.Cursor;

import com.lorrevo.beautylive.data.bean.im.UserSimpleInfo;

/**
 * Reads a user_info row.
 */
public class UserInfoCursorMapper implements Converter<Cursor, UserSimpleInfo> {

    @Override
    public UserSimpleInfo convert(Cursor cursor) {
        UserSimpleInfo info = new UserSimpleInfo();
        // These column names must match the keys UserInfoInsertMapper writes, or getColumnIndex
        // will not find the column.
        info.setNetease_accid(cursor.getString(cursor.getColumnIndex("netease_accid")));
        info.setId(cursor.getString(cursor.getColumnIndex("id")));
        info.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
        info.setNick_name(cursor.getString(cursor.getColumnIndex("nick_name")));
        info.setUpdateTime(cursor.getLong(cursor.getColumnIndex("update_time")));
        return info;
    }
}
