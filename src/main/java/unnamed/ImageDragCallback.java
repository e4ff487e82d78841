/*
 * Drives drag reordering of the activity's image grid. Each drag step swaps two entries in the
 * activity's image list and tells its adapter, keeping list and grid in step.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.lorrevo.beautylive.ui.activities.common.FillInInformationActivity;

import java.util.Collections;
import java.util.List;

/**
 * Reorders the article's images by dragging them in the grid. Images are not swiped away.
 */
public class ImageDragCallback extends ItemDragCallback {
    final FillInInformationActivity activity;

    public ImageDragCallback(FillInInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // All four directions are allowed because items sit in a grid, not a single column.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are 0, so no swipe gesture starts on these items.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        List images = FillInInformationActivity.getImageList(activity);
        // Example: dragging from 1 onto 2 swaps images 1 and 2 in the data before the adapter is
        // told, so any rebind reads the new order.
        Collections.swap(images, from, to);
        FillInInformationActivity.getImageAdapter(activity).notifyItemMoved(from, to);
        // Returning true reports the move as done, so the helper goes on dragging from the new
        // position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
