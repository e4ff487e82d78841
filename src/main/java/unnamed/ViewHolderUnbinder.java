/*
 * Clears the view references of a VideoActivity.ViewHolder under Butter Knife's Unbinder contract.
 * unbind nulls each listed preview, user and recommended-box field once and then drops the holder.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.video.VideoActivity;

public class ViewHolderUnbinder<T extends VideoActivity.ViewHolder> implements Unbinder {
    private T holder;

    public ViewHolderUnbinder(T holder) {
        this.holder = holder;
    }

    /**
     * Subclasses can override this to clear extra fields.
     */
    protected void clearBindings(T holder) {
        holder.bigPreviewFg = null;
        holder.bigPreviewVg = null;
        holder.mSmallPreviewContainer = null;
        holder.userNameTv = null;
        holder.userHeaderImg = null;
        holder.recommendedBoxBtn = null;
        holder.recommendedCountTv = null;
        holder.recommendedBoxLayout = null;
    }

    @Override
    public final void unbind() {
        // Throws if unbind runs again after the holder has been set to null.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        clearBindings(holder);
        holder = null;
    }
}
