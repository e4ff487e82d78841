package unnamed;

import android.widget.PopupWindow;

import com.lorrevo.beautylive.photopicker.SelectPhotosActivity;

/**
 * However the folder popup closes, the title arrow turns back and the overlay goes.
 */
public class FolderPopupDismissListener implements PopupWindow.OnDismissListener {
    private final SelectPhotosActivity activity;

    public FolderPopupDismissListener(SelectPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        SelectPhotosActivity.getArrowDrawable(activity).rotate(true);
        SelectPhotosActivity.setOverlayVisible(activity, false);
    }
}
