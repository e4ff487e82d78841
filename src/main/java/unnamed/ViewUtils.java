/*
 * Adds a global-layout listener to a view's tree observer. The listener and the view are wrapped
 * together in a ViewLayoutListener.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public class ViewUtils {
    public static void addGlobalLayoutListener(View view, final ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(view, listener));
    }
}
