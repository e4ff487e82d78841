package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Turns the arrow drawable of the picker title: pointing down while the folder popup is closed,
 * up while it is open. rotate(showing) is called with the popup state before it is toggled.
 */
public class DrawableRotator {
    private final Drawable drawable;
    private float degrees = 0f;

    public DrawableRotator(Drawable drawable) {
        this.drawable = drawable;
    }

    public void rotate(boolean showing) {
        // A popup about to open turns the arrow half a turn; one about to close turns it back.
        degrees = showing ? 0f : 180f;
        if (drawable != null) {
            // Level 0..10000 turns a rotate drawable; a selector shows its selected state while open.
            drawable.setLevel((int) (degrees / 360f * 10000));
            drawable.setState(showing ? new int[0] : new int[]{android.R.attr.state_selected});
            drawable.invalidateSelf();
        }
    }
}
