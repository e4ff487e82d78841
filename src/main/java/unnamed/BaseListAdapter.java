/*
 * Serves as an abstract RecyclerView adapter over a raw item list. The layout id a subclass gives
 * for a position doubles as the view type, which comes back to createItemViewHolder as view_type.
 * Binding is handed straight to bindItemViewHolder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items. The view type of a row is its layout id.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    protected final List items = new ArrayList();

    protected abstract int getItemLayout(int position);

    protected abstract BaseViewHolder createItemViewHolder(LayoutInflater inflater, ViewGroup parent, int view_type);

    protected abstract void bindItemViewHolder(BaseViewHolder holder, int position);

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Inserts data_set at position. Returns the new item count, or -1 when nothing was inserted.
     */
    public int appendItems(int position, List data_set) {
        // With 5 items, inserting 2 at position 5 appends them and returns 7. Position 6 or -1, or
        // a null or empty list, returns -1 and changes nothing.
        if (data_set == null || data_set.isEmpty() || position < 0 || position > items.size()) {
            return -1;
        }
        items.addAll(position, data_set);
        // Notifying a range updates only the inserted rows instead of the whole list.
        notifyItemRangeInserted(position, data_set.size());
        return items.size();
    }

    public void refreshItem(int position) {
        // This only rebinds the row, so the item must already have been changed in place.
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemLayout(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }
}
