/*
 * Binds one promotion-history row: the masked registration name and the registration day.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.ExtensionHistorData;

/**
 * 推广记录
 */
public class ExtensionHistoryAdapter extends ListAdapter<ExtensionHistorData> {


    public ExtensionHistoryAdapter(Context context) {
        super(context, null, R.layout.item_extension_history);
    }

    @Override
    public void bindView(View v, ExtensionHistorData st, ViewHolder holder) {
        // The value from getReg_name always goes through CommonUtils.maskPhone before it reaches
        // the view.
        holder.setText2(R.id.item_eh_telephone, CommonUtils.maskPhone(st.getReg_name()));
        // Only the day part of reg_time is shown, as yyyy-MM-dd.
        holder.setText2(R.id.item_eh_time, DateUtils.formatTime("yyyy-MM-dd", st.getReg_time()));
    }

}
