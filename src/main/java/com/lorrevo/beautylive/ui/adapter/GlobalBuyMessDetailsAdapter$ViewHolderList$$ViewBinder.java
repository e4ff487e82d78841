/*
 * Fills the seven view fields of a comment row holder, ViewHolderList, from its inflated layout
 * and returns an unbinder created for it. bind casts the untyped target and passes it to
 * bindViews. bindViews creates the unbinder and then does one required lookup and one type cast
 * per field. A missing id or a view of the wrong class makes findRequiredView or castView fail
 * with a message naming the field, and the fields after it stay unassigned.
 */
package com.lorrevo.beautylive.ui.adapter;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.GlobalBuyMessListUnbinder;

public class GlobalBuyMessDetailsAdapter$ViewHolderList$$ViewBinder<T extends GlobalBuyMessDetailsAdapter$ViewHolderList> implements ViewBinder {
    public Unbinder bindViews(final Finder finder, final T target, Object source) {
        GlobalBuyMessListUnbinder<T> unbinder = createUnbinder(target);
        target.headerImg
                = finder.castView(finder.findRequiredView(source, R.id.header_img, "field 'headerImg'"),
                R.id.header_img,
                "field 'headerImg'");
        target.nameTv
                = finder.castView(finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"),
                R.id.name_tv,
                "field 'nameTv'");
        target.replyTipsTv
                = finder.castView(finder.findRequiredView(source, R.id.reply_tips_tv, "field 'replyTipsTv'"),
                R.id.reply_tips_tv,
                "field 'replyTipsTv'");
        target.contentTv
                = finder.castView(finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'"),
                R.id.content_tv,
                "field 'contentTv'");
        target.timeTv
                = finder.castView(finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'"),
                R.id.time_tv,
                "field 'timeTv'");
        target.replyTv
                = finder.castView(finder.findRequiredView(source, R.id.reply_tv, "field 'replyTv'"),
                R.id.reply_tv,
                "field 'replyTv'");
        // globalBuyMessDeleteBtn is declared as a TextView, so castView accepts any view here
        // whose class is TextView or a subclass of it.
        target.globalBuyMessDeleteBtn
                = finder.castView(finder.findRequiredView(source, R.id.global_buy_mess_delete_btn, "field 'globalBuyMessDeleteBtn'"),
                R.id.global_buy_mess_delete_btn,
                "field 'globalBuyMessDeleteBtn'");
        return unbinder;
    }

    protected GlobalBuyMessListUnbinder<T> createUnbinder(T target) {
        return new GlobalBuyMessListUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // A target of another class fails this cast before any lookup runs.
        return bindViews(finder, (T) (GlobalBuyMessDetailsAdapter$ViewHolderList) target, source);
    }
}
