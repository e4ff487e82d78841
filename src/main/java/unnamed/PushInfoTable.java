/*
 * Names push_info as the table that stores BasePushBean rows.
 */
package unnamed;

import com.lorrevo.beautylive.data.bean.push.BasePushBean;

public class PushInfoTable implements TableNameSource<BasePushBean> {
    @Override
    public String tableName() {
        return "push_info";
    }
}
