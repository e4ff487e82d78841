/*
 * Pairs an item's image view with the click listener attached to it.
 */
package unnamed;

import android.widget.ImageView;

class ImageItemHolder {
    ImageView icon;
    PositionedClickListener clickListener;
}
