package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.widget.VideoShotDialog;
import com.lorrevo.beautylive.widget.VideoShotDialog$$ViewBinder;

/**
 * Click handler created by the view binder. It passes the clicked view to onClickMode, which
 * tells sources apart.
 */
public class ConfirmClickListener extends DebouncingOnClickListener {
    final VideoShotDialog$$ViewBinder binder;
    final VideoShotDialog target;

    public ConfirmClickListener(VideoShotDialog$$ViewBinder binder, VideoShotDialog target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickMode(view);
    }
}
