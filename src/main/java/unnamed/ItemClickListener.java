/*
 * Handles a tap on one PublishedPhotoAdapter grid cell and remembers that cell's position.
 */
package unnamed;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final PublishedPhotoAdapter owner;
    final int position;
    ItemClickListener(PublishedPhotoAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // ex is the count of real photos, so a position equal to ex marks the trailing add-photo
        // cell.
        int ex = owner.getPhotoCount();
        // When an external actionListener is set, it replaces the adapter's own onItemClick
        // handling.
        if (owner.actionListener != null) {
            owner.actionListener.onItemAction(owner.maxCount, ex, position);
        } else {
            owner.onItemClick(owner.activity, owner.maxCount, ex, position, owner.copyItems());
        }
    }
}
