/*
 * Fills the view fields of an article row holder from its item view, looking each one up by
 * resource id, and returns the unbinder made for that holder. The public bind entry casts the
 * untyped target to T and delegates to bindViews. bindViews creates the unbinder before any lookup
 * and then assigns nine fields in turn.
 */
package com.lorrevo.beautylive.global.adapter;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.ArticlesViewHolderUnbinder;

public class ArticlesAdapter$ViewHolder$$ViewBinder<T extends ArticlesAdapter$ViewHolder> implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindViews(finder, (T) target, source);
    }

    /**
     * Subclasses can override this to supply their own unbinder type, since bindViews obtains its
     * unbinder only through this method.
     */
    protected ArticlesViewHolderUnbinder<T> createUnbinder(T target) {
        return new ArticlesViewHolderUnbinder<>(target);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        ArticlesViewHolderUnbinder<T> unbinder = createUnbinder(target);
        // Each lookup is a required one, so a layout lacking one of these ids fails here instead
        // of leaving a null field. castView then narrows the found view to the field's declared
        // type.
        target.avatarV = finder.castView(finder.findRequiredView(source, R.id.item_avatar, "field 'avatarV'"), R.id.item_avatar, "field 'avatarV'");
        target.nameV = finder.castView(finder.findRequiredView(source, R.id.item_name, "field 'nameV'"), R.id.item_name, "field 'nameV'");
        target.tagsL = finder.castView(finder.findRequiredView(source, R.id.item_tags, "field 'tagsL'"), R.id.item_tags, "field 'tagsL'");
        target.contentV = finder.castView(finder.findRequiredView(source, R.id.item_article_content, "field 'contentV'"), R.id.item_article_content, "field 'contentV'");
        target.expanderV = finder.castView(finder.findRequiredView(source, R.id.item_article_expander, "field 'expanderV'"), R.id.item_article_expander, "field 'expanderV'");
        // mediaV is declared as a plain View, so no cast is applied; the holder decides later
        // whether it is a RecyclerView.
        target.mediaV = finder.findRequiredView(source, R.id.item_article_media, "field 'mediaV'");
        target.commodityL = finder.castView(finder.findRequiredView(source, R.id.item_article_commodities, "field 'commodityL'"), R.id.item_article_commodities, "field 'commodityL'");
        target.likeV = finder.castView(finder.findRequiredView(source, R.id.global_like, "field 'likeV'"), R.id.global_like, "field 'likeV'");
        target.commentV = finder.castView(finder.findRequiredView(source, R.id.global_comment, "field 'commentV'"), R.id.global_comment, "field 'commentV'");
        return unbinder;
    }
}
