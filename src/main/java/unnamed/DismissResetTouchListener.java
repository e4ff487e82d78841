/*
 * On any touch, removes the owner dialog's dismiss listener and returns false so the touch is not
 * consumed; owner.dialog must be non-null.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class DismissResetTouchListener implements View.OnTouchListener {
    final BaseEmptyView owner;

    DismissResetTouchListener(BaseEmptyView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.dialog.setOnDismissListener(null);
        return false;
    }
}
