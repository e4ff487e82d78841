/*
 * Touch listener that drags a view by shifting its left and top margins by the finger's movement
 * in raw screen coordinates. lastPoint holds the position of the previous event and is refreshed
 * after each down and move, so each move shifts the view by the distance covered since the last
 * one.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class DragTouchListener implements View.OnTouchListener {

    private static final String TAG = DragTouchListener.class.getSimpleName();

    private PointF lastPoint = new PointF();

    private DragCallback callback;

    public DragTouchListener(DragCallback callback) {
        this.callback = callback;
    }

    private void moveView(View v, MotionEvent event) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        // Example: last point (100, 200) and event at (130.7, 190) give dx 30 and dy -10; the
        // fraction is dropped and, since lastPoint takes the exact value, it is not carried into
        // the next step.
        int dx = (int) (event.getRawX() - lastPoint.x);
        int dy = (int) (event.getRawY() - lastPoint.y);
        lp.leftMargin += dx;
        lp.topMargin += dy;
        v.setLayoutParams(lp);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // moveView casts the layout params, so the view must use MarginLayoutParams; this
                // is checked once at the start of each gesture.
                if (!(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                    throw new IllegalArgumentException("");
                }
                if (callback != null) {
                    callback.onDragStart(v);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveView(v, event);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The final move is applied before onDragEnd, and the early return leaves
                // lastPoint unchanged.
                moveView(v, event);
                if (callback != null) {
                    callback.onDragEnd(v);
                }
                return true;
        }

        // Other actions, such as extra pointers going down, also reset the reference point; every
        // event is consumed.
        lastPoint.set(event.getRawX(), event.getRawY());
        return true;
    }
}
