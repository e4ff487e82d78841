/*
 * Clears the fifteen view fields of an article detail row holder. unbind checks that the target is
 * still held, hands it to unbindViews, and nulls it afterwards, so the holder can be unbound once.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.adapter.GlobalBuyMessDetailsAdapter$ViewHolderDetailsList;

/**
 * Unbinds GlobalBuyMessDetailsAdapter.ViewHolderDetailsList once: nulls the views bound on it. A
 * second unbind throws.
 */
public class GlobalBuyMessDetailsUnbinder<T extends GlobalBuyMessDetailsAdapter$ViewHolderDetailsList> implements Unbinder {
    private T target;

    public GlobalBuyMessDetailsUnbinder(T target) {
        this.target = target;
    }

    /**
     * Every field bound on the holder is nulled here, including the picture, goods and comment
     * lists and the video views. A subclass that binds more views overrides this and should call
     * it too.
     */
    protected void unbindViews(T target) {
        target.itemGlobalMessDetailsImg = null;
        target.itemGlobalMessDetailsName = null;
        target.baVipIv = null;
        target.itemGlobalMessRv = null;
        target.itemGlobalMessDetailsPictureRv = null;
        target.itemGlobalMessDetailsCommodityRv = null;
        target.itemGlobalMessDetailsVideoRl = null;
        target.itemGlobalMessDetailsVideoImg = null;
        target.itemGlobalMessTv = null;
        target.itemGlobalMessDetailsLikeCountTv = null;
        target.itemGlobalMessDetailsCommentCountTv = null;
        target.itemGlobalMessDetailsLikeImg = null;
        target.itemGlobalMessDetailsCommentImg = null;
        target.itemGlobalMessDetailsTitle = null;
        target.itemFillInInformationRl = null;
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(target);
        // Setting the target to null after clearing is what makes the guard above throw on a
        // second call.
        target = null;
    }
}
