/*
 * Attaches a global-layout listener to a view's tree observer, wrapped in a ViewLayoutListener
 * that receives both the view and the caller's listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public class ViewLayoutUtils {
    public ViewLayoutUtils() {
    }

    public static void addLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        ViewLayoutListener wrapper = new ViewLayoutListener(view, listener);
        observer.addOnGlobalLayoutListener(wrapper);
    }
}
