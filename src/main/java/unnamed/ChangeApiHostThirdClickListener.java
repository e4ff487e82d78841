/*
 * Passes debounced clicks on the third API-host item to onClickApiItem with the clicked view. The
 * handler is shared with the other three item listeners and must use the view to tell which item
 * was chosen.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.activities.test.ChangeApiHostActivity;
import com.lorrevo.beautylive.ui.activities.test.ChangeApiHostActivity$$ViewBinder;

public class ChangeApiHostThirdClickListener extends DebouncingOnClickListener{
    final ChangeApiHostActivity$$ViewBinder binder;
    final ChangeApiHostActivity activity;

    public ChangeApiHostThirdClickListener(ChangeApiHostActivity$$ViewBinder binder, ChangeApiHostActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClickApiItem(v);
    }
}
