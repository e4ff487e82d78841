/*
 * Notified by DragTouchListener when a touch drag of a view starts and ends.
 */
package unnamed;

import android.view.View;

public interface DragCallback {

    void onDragStart(View v);

    void onDragEnd(View v);
}
