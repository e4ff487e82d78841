/*
 * Fills the single image field of a GlobalBuyerImgAdapter row holder from its layout and returns
 * an unbinder built for that holder. bind casts the target and hands it to bindViews. A missing
 * item_global_img id, or a view there that is not an ImageView, makes the lookup fail with a
 * message naming the field.
 */
package com.lorrevo.beautylive.ui.adapter;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.GlobalBuyerImgUnbinder;

public class GlobalBuyerImgAdapter$ViewHolderList$$ViewBinder<T extends GlobalBuyerImgAdapter$ViewHolderList> implements ViewBinder {
    public Unbinder bindViews(final Finder finder, final T target, Object source) {
        GlobalBuyerImgUnbinder<T> unbinder = createUnbinder(target);
        target.itemGlobalImg
                = finder.castView(finder.findRequiredView(source, R.id.item_global_img, "field 'itemGlobalImg'"),
                R.id.item_global_img,
                "field 'itemGlobalImg'");
        return unbinder;
    }

    /**
     * Protected so a subclass can return a different unbinder for the same target.
     */
    protected GlobalBuyerImgUnbinder<T> createUnbinder(T target) {
        return new GlobalBuyerImgUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindViews(finder, (T) (GlobalBuyerImgAdapter$ViewHolderList) target, source);
    }
}
