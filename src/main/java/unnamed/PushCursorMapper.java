/*
 * Rebuilds a push bean from a push_info cursor row. The push_content JSON is parsed with Gson into
 * a BasePushBean, and then push_time and the raw content string are set on that bean. The cursor
 * must already be positioned on a row.
 */
package unnamed;

import android.database.Cursor;

import com.google.gson.Gson;
import com.lorrevo.beautylive.data.bean.push.BasePushBean;

public class PushCursorMapper implements Converter<Cursor, BasePushBean> {
    @Override
    public BasePushBean convert(Cursor cursor) {
        String content = cursor.getString(cursor.getColumnIndex("push_content"));
        BasePushBean basePushBean = new Gson().fromJson(content, BasePushBean.class);
        basePushBean.setTime(cursor.getLong(cursor.getColumnIndex("push_time")));
        basePushBean.setContent(content);
        return basePushBean;
    }
}
