/*
 * Raw query that selects every push_info row whose push_time equals the bean's timestamp. The
 * value is concatenated into the SQL text, so getArgs returns no bind arguments.
 */
package unnamed;

import com.lorrevo.beautylive.data.bean.push.BasePushBean;

public class PushTimeQuery implements RawQuery {

    private BasePushBean bean;

    public PushTimeQuery(BasePushBean basePushBean) {
        this.bean = basePushBean;
    }

    @Override
    public String[] getArgs() {
        return new String[0];
    }

    @Override
    public String buildQuery() {
        return "select * from push_info where push_time=" + bean.getTimeStamp();
    }

}
