/*
 * Clears the view references of a VideoActivity.RecommendedGoodsHolder under Butter Knife's
 * Unbinder contract. unbind nulls each listed field once and then drops the holder.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.video.VideoActivity;

public class RecommendedGoodsHolderUnbinder<T extends VideoActivity.RecommendedGoodsHolder> implements Unbinder {
    private T holder;

    public RecommendedGoodsHolderUnbinder(T holder) {
        this.holder = holder;
    }

    /**
     * Subclasses can override this to clear more fields.
     */
    protected void clearBindings(T holder) {
        holder.recommendedGoodsLayout = null;
        holder.recommendedGoodsImg = null;
        holder.recommendedGoodsPriceTv = null;
        holder.recommendedGoodsNameTv = null;
    }

    @Override
    public final void unbind() {
        // Calling unbind twice throws, because the holder is already null.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        clearBindings(holder);
        holder = null;
    }
}
