/*
 * Lays out header views first, then the inner adapter's items, then footer views. Header and
 * footer types come from two ranges starting at Integer.MIN_VALUE, and onCreateViewHolder maps a
 * type back to an index in its list. An observer is registered on the inner adapter when the
 * wrapper is built, and the package-level notify methods pass calls on to this adapter's own
 * notifications.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter so header views come before its items and footer views after them.
 */
public class HeaderFooterHelper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header i gets type MIN_VALUE + i and footer j gets MIN_VALUE + 1000 + j; more than 1000
     * headers would overlap the footer range.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1000;

    private RecyclerView.Adapter innerAdapter;
    private List<View> headerViews = new ArrayList<View>();
    private List<View> footerViews = new ArrayList<View>();

    public HeaderFooterHelper(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new HeaderFooterDataObserver(this));
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void addHeaderView(View header) {
        headerViews.add(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        footerViews.add(footer);
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    /**
     * Returns the first footer, or null when there is none.
     */
    public View getFooterView() {
        return getFooterCount() > 0 ? footerViews.get(0) : null;
    }

    public boolean isHeader(int position) {
        return getHeaderCount() > 0 && position < getHeaderCount();
    }

    public boolean isFooter(int position) {
        // Example: with 2 headers and 3 inner items, positions 5 and up are footers.
        return getFooterCount() > 0 && position >= getHeaderCount() + innerAdapter.getItemCount();
    }

    void notifyChanged() {
        notifyDataSetChanged();
    }

    void notifyRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount);
    }

    void notifyRangeInserted(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + innerAdapter.getItemCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        int innerCount = innerAdapter.getItemCount();
        if (position < getHeaderCount()) {
            return TYPE_HEADER + position;
        } else if (position < getHeaderCount() + innerCount) {
            return innerAdapter.getItemViewType(position - getHeaderCount());
        }
        // Example: 2 headers, 3 items, 2 footers: position 6 is footer 1, typed MIN_VALUE + 1000 +
        // 1.
        return TYPE_FOOTER + position - getHeaderCount() - innerCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types outside both ranges belong to the inner adapter and go to it unchanged.
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + getHeaderCount()) {
            return new RecyclerView.ViewHolder(headerViews.get(viewType - TYPE_HEADER)) { };
        } else if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + getFooterCount()) {
            return new RecyclerView.ViewHolder(footerViews.get(viewType - TYPE_FOOTER)) { };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int innerPosition = position - getHeaderCount();
        // Inner rows are bound with the position shifted back by the header count. Header and
        // footer views are prebuilt, so they get no content binding.
        if (innerPosition >= 0 && innerPosition < innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, innerPosition);
        } else {
            // Header and footer views fill a whole row of a staggered grid.
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // Any other layout manager leaves the layout params as they are.
            if (lp instanceof android.support.v7.widget.StaggeredGridLayoutManager.LayoutParams) {
                ((android.support.v7.widget.StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }
}
