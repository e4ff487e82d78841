/*
 * Receives a click on a child view together with its parent and its position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ChildClickCallback {
    public void onChildClick(ViewGroup parent, View child, int position);

}
