/*
 * Converts a push bean into ContentValues for the push_info table, storing its timestamp as
 * push_time and its raw content string as push_content.
 */
package unnamed;

import android.content.ContentValues;

import com.lorrevo.beautylive.data.bean.push.BasePushBean;

public class PushBeanToValues implements Converter<BasePushBean, ContentValues> {
    @Override
    public ContentValues convert(BasePushBean basePushBean) {
        ContentValues values = new ContentValues();
        values.put("push_time", Long.valueOf(basePushBean.getTimeStamp()));
        values.put("push_content", basePushBean.getContent());
        return values;
    }

}
