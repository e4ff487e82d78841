/*
 * Relays change events from a wrapped adapter to a HeaderFooterHelper. Ranged positions are
 * shifted past the header rows.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

class HeaderFooterDataObserver extends RecyclerView.AdapterDataObserver {
    final HeaderFooterHelper helper;

    HeaderFooterDataObserver(HeaderFooterHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        this.helper.notifyChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        // Example: with 2 headers, an inner change at 0 for 3 items becomes a notification for
        // positions 2 to 4.
        this.helper.notifyRangeChanged(this.helper.getHeaderCount() + positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        this.helper.notifyRangeInserted(this.helper.getHeaderCount() + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        // Removals and moves are not shifted by range. Both trigger a full notifyChanged instead.
        this.helper.notifyChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        this.helper.notifyChanged();
    }
}
