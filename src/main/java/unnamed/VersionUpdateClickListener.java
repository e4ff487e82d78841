package unnamed;

import android.view.View;

import com.lorrevo.beautylive.ui.activities.personalcenter.VersionUpdateActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.VersionUpdateActivity$$ViewBinder;

/**
 * Routes a click on the bound view to VersionUpdateActivity.onClickMode; the clicked view is not
 * passed on.
 */
public class VersionUpdateClickListener extends ViewClickListener{

    final VersionUpdateActivity$$ViewBinder binder;
    final VersionUpdateActivity activity;

    public VersionUpdateClickListener(VersionUpdateActivity$$ViewBinder binder, VersionUpdateActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClickMode();
    }
}
