/*
 * Wraps ItemTouchHelper so its ItemDragCallback's drag and swipe switches can be flipped through
 * the helper. Both start off, since the callback's flags default to false.
 */
package unnamed;

import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * ItemTouchHelper over an ItemDragCallback, with the callback's switches.
 */
public class ItemDragHelper extends ItemTouchHelper {
    private final ItemDragCallback callback;

    public ItemDragHelper(ItemDragCallback callback) {
        super(callback);
        // Kept so the switches reach the same callback the helper uses.
        this.callback = callback;
    }

    public void setDragEnabled(boolean enabled) {
        callback.setDragEnabled(enabled);
    }

    public void setSwipeEnabled(boolean enabled) {
        callback.setSwipeEnabled(enabled);
    }
}
