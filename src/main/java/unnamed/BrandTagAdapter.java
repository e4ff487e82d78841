/*
 * Binds each BrandBean's name into the personal-info tag layout. The adapter is built with null as
 * its initial items, and ListAdapter handles inflation and the holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.personal.BrandBean;

public class BrandTagAdapter extends ListAdapter<BrandBean> {


    public BrandTagAdapter(Context context) {
        super(context, null, R.layout.item_personal_infor_tag);
    }

    @Override
    public void bindView(View v, BrandBean st, ViewHolder holder) {
        holder.setText2( R.id.item_personal_infor_tag_tv, st.getName());
    }

}
