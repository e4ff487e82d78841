/*
 * Forwards a click to the owning pager adapter's listener with the view's parent, the view and the
 * stored position. Nothing happens while that listener is null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

class ChildClickListener extends PositionedClickListener {
    final PhotoDetailPagerAdapter owner;

    ChildClickListener(PhotoDetailPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.listener != null) {
            owner.listener.onChildClick((ViewGroup) view.getParent(), view, getPosition());
        }
    }
}
