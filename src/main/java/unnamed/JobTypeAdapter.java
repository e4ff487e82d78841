/*
 * Supplies the job-type rows for PersonalJobTypeActivity, reading the list from the activity on
 * every call, and highlights at most one selected row. JobTypeItemClickListener sets the selection
 * and triggers a redraw, after which getView restyles each visible row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalJobTypeActivity;

public class JobTypeAdapter extends BaseAdapter {

    final PersonalJobTypeActivity activity;
    /**
     * -1 matches no row, so nothing is highlighted until a selection is set.
     */
    private int selectedPosition = -1;

    public JobTypeAdapter(PersonalJobTypeActivity activity) {
        this.activity = activity;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows nothing until the activity has data.
        return PersonalJobTypeActivity.getJobTypes(activity) != null ? PersonalJobTypeActivity.getJobTypes(activity).size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JobTypeViewHolder holder = null;
        // A freshly inflated row stores its holder in the view tag, so a recycled row reuses the
        // holder without another findViewById.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_personal_jobtype, null);
            holder = new JobTypeViewHolder(activity);
            holder.label = (TextView) convertView.findViewById(R.id.tv_itme_personal_jobtype);

            convertView.setTag(holder);
        } else {
            holder = (JobTypeViewHolder) convertView.getTag();
        }
        holder.label.setText(PersonalJobTypeActivity.getJobTypes(activity).get(position).getName());
        // Both branches set the background and text colour, so a recycled row that was highlighted
        // before is reset when it shows a different position.
        if (selectedPosition == position){
            holder.label.setBackgroundResource(R.drawable.my_skill_bg_selected);
            holder.label.setTextColor(activity.getResources().getColor(R.color.bg_green));
        }else{
            holder.label.setBackgroundResource(R.drawable.my_skill_bg_normal);
            holder.label.setTextColor(activity.getResources().getColor(R.color.text_hint));
        }

        return convertView;
    }

}
