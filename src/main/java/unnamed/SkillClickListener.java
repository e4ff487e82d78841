/*
 * Toggles a skill's id in the adapter's selectedIds on tap, keeping between 1 and 8 selected. A
 * refused toggle only shows a toast; an accepted one flips the tapped view's selected state
 * directly.
 */
package unnamed;

import android.view.View;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.personal.SkillListBean;

class SkillClickListener extends PositionedClickListener {
    final SkillAdapter adapter;

    SkillClickListener(SkillAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        SkillListBean skill = adapter.getSkill(position);
        boolean selected = true;
        if (adapter.selectedIds.contains(skill.getId())) {
            if (adapter.selectedIds.size() <= 1) {
                ToastUtils.showToast(view.getContext(), R.string.low_skill_selected_tips);
                return;
            } else {
                adapter.selectedIds.remove(skill.getId());
                selected = false;
            }
        } else {
            // For example, with 8 already selected, tapping an unselected skill shows the limit
            // toast and leaves the set unchanged.
            if (adapter.selectedIds.size() >= 8) {
                ToastUtils.showToast(view.getContext(), R.string.more_skill_selected_tips);
                return;
            } else {
                adapter.selectedIds.add(skill.getId());
            }
        }
        view.setSelected(selected);
    }
}
