/*
 * Clears the twenty view fields of a home feed article row holder. unbind checks that a target is
 * held, clears it through unbindViews, then drops it, so each instance unbinds once.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.adapter.HomeNewAdapter$ViewHolderList;

/**
 * Unbinds HomeNewAdapter.ViewHolderList once: nulls the views bound on it. A second unbind throws.
 */
public class HomeNewListUnbinder<T extends HomeNewAdapter$ViewHolderList> implements Unbinder {
    private T target;

    public HomeNewListUnbinder(T target) {
        this.target = target;
    }

    /**
     * Covers the row's avatar, tags, photo and goods lists, video views, text, like and comment
     * views, and edit, delete and selection views. A subclass with more bindings overrides this
     * and calls it as well.
     */
    protected void unbindViews(T target) {
        target.headerImg = null;
        target.nameTv = null;
        target.tagTv = null;
        target.photoRv = null;
        target.videoFrame = null;
        target.videoPreviewImg = null;
        target.playBtn = null;
        target.goodsRv = null;
        target.articleTv = null;
        target.articleEditTv = null;
        target.topicTv = null;
        target.likeImg = null;
        target.likeCountTv = null;
        target.commentImg = null;
        target.commentCountTv = null;
        target.globalToExamineTv = null;
        target.itemHomeGlobalBuyerUpdate = null;
        target.itemHomeGlobalBuyerDelete = null;
        target.itemHomeGlobalBuyerRl = null;
        target.itemHomeSelectedIv = null;
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(target);
        // With the target gone, the guard above throws IllegalStateException on any later call.
        target = null;
    }
}
