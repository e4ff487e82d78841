/*
 * Skill row holder whose root view is itself the name TextView; SkillAdapter.createHolder sets its
 * click listener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

class SkillHolder extends BaseViewHolder {
    TextView nameView;
    PositionedClickListener clickListener;

    public SkillHolder(View itemView) {
        super(itemView);
        nameView = (TextView) itemView;
    }
}
