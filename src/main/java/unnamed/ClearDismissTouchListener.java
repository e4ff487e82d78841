/*
 * On any touch, removes the dismiss listener from the owner's popup so that a later dismissal
 * fires no callback. It returns false so the touch is not consumed and still reaches other
 * handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class ClearDismissTouchListener
        implements android.view.View.OnTouchListener {
    final BaseEmptyView owner;

    ClearDismissTouchListener(BaseEmptyView baseemptyview) {
        owner = baseemptyview;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        owner.popup.setOnDismissListener(null);
        return false;
    }
}
