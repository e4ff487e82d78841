/*
 * Binds the three views of a goods suggestion row into a
 * RaceAnswerAnswerSuggestionAdapter$ViewHolderList. bind casts the target and hands it to
 * bindViews. bindViews first creates the unbinder, then looks up each required view by id and
 * casts it into the holder's image, tvName and tvPrice fields. A missing view, or one of the wrong
 * type, makes the Finder fail, and the quoted field name labels that error.
 */
package com.lorrevo.beautylive.ui.adapter.raceanswer;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.AnswerViewHolderUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class RaceAnswerAnswerSuggestionAdapter$ViewHolderList$$ViewBinder<T extends RaceAnswerAnswerSuggestionAdapter$ViewHolderList>
        implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindViews(finder, (T) target, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        AnswerViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View v;
        v = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(v, R.id.image, "field 'image'");
        v = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(v, R.id.tv_name, "field 'tvName'");
        v = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(v, R.id.tv_price, "field 'tvPrice'");
        return unbinder;
    }

    /**
     * Runs before any view lookup, and a subclass can override it to supply a different unbinder.
     */
    protected AnswerViewHolderUnbinder<T> createUnbinder(T target) {
        return new AnswerViewHolderUnbinder<>(target);
    }
}
