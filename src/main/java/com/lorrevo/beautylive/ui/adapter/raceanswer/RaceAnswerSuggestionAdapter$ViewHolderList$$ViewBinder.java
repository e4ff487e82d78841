/*
 * Binds the three views of a product suggestion row into a
 * RaceAnswerSuggestionAdapter$ViewHolderList. bind casts the target and delegates to bindViews.
 * bindViews creates the unbinder through the overridable createUnbinder, then finds each required
 * view by id and casts it into the holder's imageView, ibClose and tvPrice fields. A missing view
 * or a wrong type makes the Finder fail with the quoted field description.
 */
package com.lorrevo.beautylive.ui.adapter.raceanswer;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.ProductViewHolderUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class RaceAnswerSuggestionAdapter$ViewHolderList$$ViewBinder<T extends RaceAnswerSuggestionAdapter$ViewHolderList>
        implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindViews(finder, (T) target, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        ProductViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View v;
        v = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        target.imageView = finder.castView(v, R.id.imageView, "field 'imageView'");
        v = finder.findRequiredView(source, R.id.ib_close, "field 'ibClose'");
        target.ibClose = finder.castView(v, R.id.ib_close, "field 'ibClose'");
        v = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(v, R.id.tv_price, "field 'tvPrice'");
        return unbinder;
    }

    protected ProductViewHolderUnbinder<T> createUnbinder(T target) {
        return new ProductViewHolderUnbinder<>(target);
    }
}
