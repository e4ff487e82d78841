/*
 * Makes the tapped row the adapter's selection and calls notifyDataSetChanged so the list redraws
 * with the highlight on that row. Tapping the selected row again leaves it selected.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalJobTypeActivity;

public class JobTypeItemClickListener implements AdapterView.OnItemClickListener {

    final PersonalJobTypeActivity activity;
    final JobTypeAdapter adapter;

    public JobTypeItemClickListener(PersonalJobTypeActivity activity, JobTypeAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
    }
}
