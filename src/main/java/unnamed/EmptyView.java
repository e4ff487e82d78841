package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a view given by the screen as its empty-data UI.
 */
public interface EmptyView {
    void show(ViewGroup group, View emptyView, ViewGroup.LayoutParams layoutParams);
}
