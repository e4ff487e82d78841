package unnamed;

import android.content.Context;
import android.support.v7.widget.ListPopupWindow;
import android.view.ViewGroup;

/**
 * The drop-down list of image folders under the picker's toolbar.
 */
public class FolderListPopupWindow extends ListPopupWindow {

    public FolderListPopupWindow(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setModal(true);
    }
}
