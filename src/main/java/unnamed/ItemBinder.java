/*
 * Implemented by an item view that fills itself from its item when ListAdapter binds it.
 */
package unnamed;

import android.view.View;

public interface ItemBinder<T> {
    public void bindItem(View itemView, T item, int position, ListAdapter<T> parent);
}
