package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.widget.ImageChoiceDialog;
import com.lorrevo.beautylive.widget.ImageChoiceDialog$$ViewBinder;

/**
 * Click handler created by the view binder. It passes the clicked view to onClickMode, which
 * tells sources apart.
 */
public class ImageChoiceCancelClickListener extends DebouncingOnClickListener {
    final ImageChoiceDialog$$ViewBinder binder;
    final ImageChoiceDialog target;

    public ImageChoiceCancelClickListener(ImageChoiceDialog$$ViewBinder binder, ImageChoiceDialog target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickMode(view);
    }
}
