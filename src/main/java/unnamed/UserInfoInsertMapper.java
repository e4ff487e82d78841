/*
 * Maps a UserSimpleInfo to ContentValues for inserting into the user_info table.
 */
package unnamed;

import android.content.ContentValues;

import com.lorrevo.beautylive.data.bean.im.UserSimpleInfo;

/**
 * A user's cached name and avatar as a user_info row.
 */
public class UserInfoInsertMapper implements SqlRepository.InsertMapper<UserSimpleInfo> {

    @Override
    public String tableName() {
        // UserInfoUpdateMapper inherits this, so inserts and updates use the same table.
        return "user_info";
    }

    @Override
    public ContentValues convert(UserSimpleInfo info) {
        ContentValues values = new ContentValues();
        // Each key here is a column that UserInfoCursorMapper reads back by name, so renaming one
        // side breaks the other.
        values.put("netease_accid", info.getNetease_accid());
        values.put("id", info.getId());
        values.put("avatar", info.getAvatar());
        values.put("nick_name", info.getNick_name());
        values.put("update_time", info.getUpdateTime());
        return values;
    }
}
