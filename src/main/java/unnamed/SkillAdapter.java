/*
 * Shows skills in a RecyclerView as text items whose selected state mirrors whether their id is in
 * selectedIds. The set is held by reference and shared with SkillClickListener, which changes it
 * in place. Each holder gets one listener when it is created, and bindHolder points it at the
 * current position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.personal.SkillListBean;

import java.util.List;
import java.util.Set;

public class SkillAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final List<SkillListBean> skills;
    final Set<Integer> selectedIds;

    public SkillAdapter(List<SkillListBean> skills, Set<Integer> selectedIds) {
        this.skills = skills;
        this.selectedIds = selectedIds;
    }

    public int getItemCount() {
        // A null list shows no items.
        return skills == null ? 0 : skills.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindHolder((SkillHolder) holder, position);
    }


    public void bindHolder(SkillHolder holder, int position) {
        // The listener's position must be set again because holders are reused across positions.
        holder.clickListener.setPosition(position);
        SkillListBean skill = getSkill(position);
        holder.nameView.setText(skill.getName());
        holder.nameView.setSelected(selectedIds.contains(skill.getId()));
    }


    public SkillHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SkillHolder holder = new SkillHolder(inflater.inflate(R.layout.item_personal_myskill,
                parent,
                false));
        // One listener per holder, kept on the holder so that bindHolder can reach it.
        SkillClickListener listener = new SkillClickListener(this);
        holder.nameView.setOnClickListener(listener);
        holder.clickListener = listener;
        return holder;
    }

    public SkillListBean getSkill(int position) {
        return skills.get(position);
    }
}
