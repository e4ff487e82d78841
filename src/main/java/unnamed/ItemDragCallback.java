package unnamed;

import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Touch callback whose long-press drag and swipe can be switched on and off.
 */
public abstract class ItemDragCallback extends ItemTouchHelper.Callback {
    private boolean dragEnabled;
    private boolean swipeEnabled;

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }
}
