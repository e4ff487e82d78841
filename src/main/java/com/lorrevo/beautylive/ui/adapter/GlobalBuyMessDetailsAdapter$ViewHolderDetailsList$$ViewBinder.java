/*
 * Copies the views of the article header row into a ViewHolderDetailsList and returns an unbinder
 * made for that holder. bind is the untyped entry point: it casts the target and hands it to
 * bindViews. bindViews calls createUnbinder first, then fills the fields one after another. Every
 * lookup is required, so the inflated layout must contain all fifteen ids for binding to finish.
 */
package com.lorrevo.beautylive.ui.adapter;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.GlobalBuyMessDetailsUnbinder;

public class GlobalBuyMessDetailsAdapter$ViewHolderDetailsList$$ViewBinder<T extends GlobalBuyMessDetailsAdapter$ViewHolderDetailsList> implements ViewBinder {
    /**
     * findRequiredView fails with an error naming the field when the id is absent from source.
     * castView then casts the found view to the field's declared type and fails the same way if
     * the view has another class. A failure stops binding part way and leaves the later fields
     * unassigned.
     */
    public Unbinder bindViews(final Finder finder, final T target, Object source) {
        // The unbinder is built from the target before any field is filled, so it refers to the
        // same holder these assignments populate.
        GlobalBuyMessDetailsUnbinder<T> unbinder = createUnbinder(target);
        target.itemGlobalMessDetailsImg
                = finder.castView(finder.findRequiredView(source, R.id.item_global_mess_details_img, "field 'itemGlobalMessDetailsImg'"),
                R.id.item_global_mess_details_img,
                "field 'itemGlobalMessDetailsImg'");
        target.itemGlobalMessDetailsName
                = finder.castView(finder.findRequiredView(source, R.id.item_global_mess_details_name, "field 'itemGlobalMessDetailsName'"),
                R.id.item_global_mess_details_name,
                "field 'itemGlobalMessDetailsName'");
        target.baVipIv
                = finder.castView(finder.findRequiredView(source, R.id.ba_vip_iv, "field 'baVipIv'"),
                R.id.ba_vip_iv,
                "field 'baVipIv'");
        target.itemGlobalMessRv
                = finder.castView(finder.findRequiredView(source, R.id.item_global_mess_rv, "field 'itemGlobalMessRv'"),
                R.id.item_global_mess_rv,
                "field 'itemGlobalMessRv'");
        target.itemGlobalMessDetailsPictureRv
                = finder.castView(finder.findRequiredView(source, R.id.item_global_mess_details_picture_rv, "field 'itemGlobalMessDetailsPictureRv'"),
                R.id.item_global_mess_details_picture_rv,
                "field 'itemGlobalMessDetailsPictureRv'");
        target.itemGlobalMessDetailsCommodityRv
                = finder.castView(finder.findRequiredView(source, R.id.item_global_mess_details_commodity_rv, "field 'itemGlobalMessDetailsCommodityRv'"),
                R.id.item_global_mess_details_commodity_rv,
                "field 'itemGlobalMessDetailsCommodityRv'");
        target.itemGlobalMessDetailsVideoRl
                = finder.castView(finder.findRequiredView(source, R.id.item_global_mess_details_video_rl, "field 'itemGlobalMessDetailsVideoRl'"),
                R.id.item_global_mess_details_video_rl,
                "field 'itemGlobalMessDetailsVideoRl'");
        target.itemGlobalMessDetailsVideoImg
                = finder.castView(finder.findRequiredView(source, R.id.item_global_mess_details_video_img, "field 'itemGlobalMessDetailsVideoImg'"),
                R.id.item_global_mess_details_video_img,
                "field 'itemGlobalMessDetailsVideoImg'");
        target.itemGlobalMessTv
                = finder.castView(finder.findRequiredView(source, R.id.item_global_mess_tv, "field 'itemGlobalMessTv'"),
                R.id.item_global_mess_tv,
                "field 'itemGlobalMessTv'");
        target.itemGlobalMessDetailsLikeCountTv
                = finder.castView(finder.findRequiredView(source, R.id.item_global_mess_details_like_count_tv, "field 'itemGlobalMessDetailsLikeCountTv'"),
                R.id.item_global_mess_details_like_count_tv,
                "field 'itemGlobalMessDetailsLikeCountTv'");
        target.itemGlobalMessDetailsCommentCountTv
                = finder.castView(finder.findRequiredView(source, R.id.item_global_mess_details_comment_count_tv, "field 'itemGlobalMessDetailsCommentCountTv'"),
                R.id.item_global_mess_details_comment_count_tv,
                "field 'itemGlobalMessDetailsCommentCountTv'");
        target.itemGlobalMessDetailsLikeImg
                = finder.castView(finder.findRequiredView(source, R.id.item_global_mess_details_like_img, "field 'itemGlobalMessDetailsLikeImg'"),
                R.id.item_global_mess_details_like_img,
                "field 'itemGlobalMessDetailsLikeImg'");
        target.itemGlobalMessDetailsCommentImg
                = finder.castView(finder.findRequiredView(source, R.id.item_global_mess_details_comment_img, "field 'itemGlobalMessDetailsCommentImg'"),
                R.id.item_global_mess_details_comment_img,
                "field 'itemGlobalMessDetailsCommentImg'");
        target.itemGlobalMessDetailsTitle
                = finder.castView(finder.findRequiredView(source, R.id.item_global_mess_details_title, "field 'itemGlobalMessDetailsTitle'"),
                R.id.item_global_mess_details_title,
                "field 'itemGlobalMessDetailsTitle'");
        target.itemFillInInformationRl
                = finder.castView(finder.findRequiredView(source, R.id.item_fill_in_Information_rl, "field 'itemFillInInformationRl'"),
                R.id.item_fill_in_Information_rl,
                "field 'itemFillInInformationRl'");
        // The result is the unbinder created at the top; what unbinding does is decided by
        // GlobalBuyMessDetailsUnbinder.
        return unbinder;
    }

    /**
     * Protected so a subclass can supply a different unbinder for the same target.
     */
    protected GlobalBuyMessDetailsUnbinder<T> createUnbinder(T target) {
        return new GlobalBuyMessDetailsUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // If the target is not a ViewHolderDetailsList, this cast throws ClassCastException before
        // any lookup runs.
        return bindViews(finder, (T) (GlobalBuyMessDetailsAdapter$ViewHolderDetailsList) target, source);
    }
}
