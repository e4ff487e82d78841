package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.fragments.SelectPhotosTabFragment;
import com.lorrevo.beautylive.ui.fragments.SelectPhotosTabFragment$$ViewBinder;

/**
 * Click handler created by the view binder. It passes the clicked view to onClickMode, which
 * tells sources apart.
 */
public class SelectPhotographClickListener extends DebouncingOnClickListener {
    final SelectPhotosTabFragment$$ViewBinder binder;
    final SelectPhotosTabFragment target;

    public SelectPhotographClickListener(SelectPhotosTabFragment$$ViewBinder binder, SelectPhotosTabFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickMode(view);
    }
}
