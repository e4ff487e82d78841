/*
 * Caches a job-type row's label view; JobTypeAdapter keeps one holder in each row's tag for reuse.
 */
package unnamed;

import android.widget.TextView;

import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalJobTypeActivity;

public class JobTypeViewHolder{
    public TextView label;

    final PersonalJobTypeActivity activity;

    JobTypeViewHolder(PersonalJobTypeActivity activity){
        this.activity = activity;
    }
}
