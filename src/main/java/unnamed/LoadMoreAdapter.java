package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrevo.beautylive.widget.loadmorelist.LoadMoreRecycleView;

/**
 * Adapter base for a LoadMoreRecycleView: one item type, created by onCreateViewHolder(parent);
 * notifyDataChanged refreshes the list and ends the running load-more.
 */
public abstract class LoadMoreAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    protected final LoadMoreRecycleView recycleView;

    public LoadMoreAdapter(LoadMoreRecycleView recycleView) {
        this.recycleView = recycleView;
    }

    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    public void notifyDataChanged() {
        recycleView.setLoadingFinished();
        notifyDataSetChanged();
    }
}
