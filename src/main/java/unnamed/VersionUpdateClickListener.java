/*
 * Passes debounced clicks on the version-update screen's clickable view to onClickMode. That
 * handler takes no arguments, so the clicked view is not passed on.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.activities.personalcenter.VersionUpdateActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.VersionUpdateActivity$$ViewBinder;

public class VersionUpdateClickListener extends DebouncingOnClickListener{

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
