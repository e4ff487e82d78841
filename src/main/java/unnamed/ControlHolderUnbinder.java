/*
 * Clears the view references held by a VideoActivity.ControlHolder under Butter Knife's Unbinder
 * contract. unbind nulls every listed field once and then drops the holder.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.video.VideoActivity;

public class ControlHolderUnbinder<T extends VideoActivity.ControlHolder> implements Unbinder {
    private T holder;

    public ControlHolderUnbinder(T holder) {
        this.holder = holder;
    }

    /**
     * Subclasses can override this to clear extra fields, since the final unbind always calls it.
     */
    protected void clearBindings(T holder) {
        holder.videoSearchTipsLayout = null;
        holder.videoTipsTitleLayout = null;
        holder.searchInputEt = null;
        holder.videoRecommendedTipsLayout = null;
        holder.videoRecommendedGoodsRv = null;
        holder.videoSearchResultLayout = null;
        holder.noRecommendTipsTv = null;
        holder.searchInputTv = null;
        holder.searchGoodsRv = null;
    }

    @Override
    public final void unbind() {
        // A second unbind throws because holder was set to null by the first call.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        clearBindings(holder);
        holder = null;
    }
}
