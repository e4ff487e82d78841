/*
 * Binds each SkillListBean's name into the shared personal-info tag layout. The adapter is built
 * with null as its initial items.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.personal.SkillListBean;

/**
 * 我的技能
 *
 */
public class SkillTagAdapter extends ListAdapter<SkillListBean> {


    public SkillTagAdapter(Context context) {
        super(context, null, R.layout.item_personal_infor_tag);
    }

    @Override
    public void bindView(View v, SkillListBean st, ViewHolder holder) {
        holder.setText2( R.id.item_personal_infor_tag_tv, st.getName());
    }

}
