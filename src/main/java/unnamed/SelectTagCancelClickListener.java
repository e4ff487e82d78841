package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.activities.SelectTagActivity;
import com.lorrevo.beautylive.ui.activities.SelectTagActivity$$ViewBinder;

/**
 * Click handler created by the view binder. It passes the clicked view to onModeClick, which
 * tells sources apart.
 */
public class SelectTagCancelClickListener extends DebouncingOnClickListener {
    final SelectTagActivity$$ViewBinder binder;
    final SelectTagActivity target;

    public SelectTagCancelClickListener(SelectTagActivity$$ViewBinder binder, SelectTagActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onModeClick(view);
    }
}
