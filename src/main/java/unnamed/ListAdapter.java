/*
 * A generic BaseAdapter over a list of items. getView inflates layoutResId when no view is given
 * and tags the new view with a ViewHolder. A view that implements ItemBinder then binds itself;
 * any other view goes through bindView, whose default writes toString into a TextView. addItems
 * appends to the held list, setItems replaces it with a copy, and both refresh the attached view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.lorrevo.beautylive.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListAdapter<T> extends BaseAdapter {

    /**
     * Guards appends in addItems; setItems and reads do not take it.
     */
    private final Object lock = new Object();
    private Context context;
    private List<T> items;
    private int layoutResId;
    private LayoutInflater inflater;
    private boolean notifyEnabled = true;
    public ListAdapter(Context context, List<T> items, int layoutResId) {
        this(context, items, layoutResId, null, null);
    }

    public ListAdapter(Context context, List<T> items, int layoutResId, ListView listView, AbsListView.OnScrollListener externalListener) {
        this.context = context;
        // The given list is held as is, so later changes by the caller show up here; null becomes
        // an empty list.
        this.items = items == null ? new ArrayList<T>() : items;
        this.layoutResId = layoutResId;

        inflater = LayoutInflater.from(context);
        // Image loading pauses during scroll and fling only when both a list view and an outer
        // scroll listener are given; the outer listener still receives the scroll events.
        if (listView != null && externalListener != null) {
            PauseOnScrollListener listener = new PauseOnScrollListener(LoggingImageLoader.getInstance(),
                    true, true, externalListener);
            listView.setOnScrollListener(listener);
        }
    }

    protected View createItemView(LayoutInflater inflater, int position, ViewGroup parent) {
        // A subclass without a layout resource must override this; a value of 0 or less throws.
        if (layoutResId <= 0) throw new IllegalArgumentException("cannot new item view");
        return inflater.inflate(layoutResId, parent, false);
    }

    /**
     * Hook run after each ItemBinder bind, including binds of recycled views.
     */
    protected void onItemViewCreated(View itemView, int position) {

    }

    public void bindView(View itemView, T item, ViewHolder holder) {

        if (itemView instanceof TextView) {
            ((TextView)itemView).setText(item.toString());
        }
    }

    public void addItems(Collection<? extends T> items) {
        synchronized (lock) {
            this.items.addAll(items);
        }
        if (notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    public void setItems(List<T> items) {
        if (items == null) {
            items = new ArrayList<T>();
        }
        // The copy means the adapter does not share the caller's list.
        this.items = new ArrayList<T>(items);
        if (notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    public List<T> copyItems() {
        return new ArrayList<T>(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        int count = items.size();
        // Out-of-range positions give null instead of throwing, for example position 3 in a 3-item
        // list.
        if (position >= 0 && position < count) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View itemView = convertView;
        if (itemView == null) {
            itemView = createItemView(inflater, position, parent);
            ViewHolder holder = new ViewHolder(parent, itemView).setPosition(position);
            itemView.setTag(R.id.tag_view_holder, holder);
        }

        // Only the bindView path updates the tagged holder's position; an ItemBinder view receives
        // the position as an argument instead.
        if (itemView instanceof ItemBinder<?>) {

            ((ItemBinder<T>) itemView).bindItem(itemView, getItem(position), position, this);
            onItemViewCreated(itemView, position);
        } else {

            ViewHolder holder = (ViewHolder) itemView.getTag(R.id.tag_view_holder);
            if (holder != null) holder.setPosition(position);
            bindView(itemView, getItem(position), holder);
        }
        return itemView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        notifyEnabled = true;
    }
}
