package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.widget.VersionUpdateDialog;
import com.lorrevo.beautylive.widget.VersionUpdateDialog$$ViewBinder;

/**
 * Click handler created by the view binder. It passes the clicked view to onClickMode, which
 * tells sources apart.
 */
public class TemporarilyNotUpdateListener extends DebouncingOnClickListener {
    final VersionUpdateDialog$$ViewBinder binder;
    final VersionUpdateDialog target;

    public TemporarilyNotUpdateListener(VersionUpdateDialog$$ViewBinder binder, VersionUpdateDialog target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickMode(view);
    }
}
