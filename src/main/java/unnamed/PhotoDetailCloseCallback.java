/*
 * Child-click callback that closes the photo detail activity by calling finish, whichever
 * container, child view or position was clicked.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.lorrevo.beautylive.ui.activities.PhotoDetailActivity;

public class PhotoDetailCloseCallback implements ChildClickCallback {
    final PhotoDetailActivity activity;

    public PhotoDetailCloseCallback(PhotoDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onChildClick(ViewGroup viewgroup, View view, int i) {
        activity.finish();
    }
}
