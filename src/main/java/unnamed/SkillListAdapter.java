/*
 * Feeds a list of skill beans to a grid, showing each bean's name in an inflated tag cell and
 * reusing recycled cells.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.personal.SkillListBean;

import java.util.List;

/**
 * Skill names for the seller home's skill grid, one tag cell each.
 */
public class SkillListAdapter extends BaseAdapter {
    private final List<SkillListBean> skills;

    public SkillListAdapter(List<SkillListBean> skills) {
        this.skills = skills;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are never asked for a position.
        return skills == null ? 0 : skills.size();
    }

    @Override
    public SkillListBean getItem(int position) {
        return skills.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with attachToRoot false because the grid attaches the cell itself; a
            // recycled convertView skips inflation and only gets new text.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_infor_tag, parent, false);
        }
        TextView nameV = (TextView) convertView.findViewById(R.id.item_personal_infor_tag_tv);
        nameV.setText(getItem(position).getName());
        return convertView;
    }
}
