/*
 * Debounced click handler that forwards a tap on the photo screen's view to
 * PPhotoActivity.onClickView.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.activities.personalcenter.PPhotoActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PPhotoActivity$$ViewBinder;

public class PhotoViewClickListener extends DebouncingOnClickListener {

    final PPhotoActivity$$ViewBinder binder;
    final PPhotoActivity activity;

    public PhotoViewClickListener(PPhotoActivity$$ViewBinder binder, PPhotoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Ignores the view argument, and repeat taps in the debounce window are dropped.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClickView();
    }
}
