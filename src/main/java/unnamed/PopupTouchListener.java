/*
 * Touch interceptor that dismisses its popup on a touch outside the window and consumes that
 * event. Every other touch returns false and goes on to normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
    final AvatarPopupWindow popup;

    PopupTouchListener(AvatarPopupWindow popup) {
        this.popup = popup;
    }

    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = false;
        // ACTION_OUTSIDE
        if(event.getAction() == 4) {
            this.popup.dismiss();
            handled = true;
        }

        return handled;
    }
}
