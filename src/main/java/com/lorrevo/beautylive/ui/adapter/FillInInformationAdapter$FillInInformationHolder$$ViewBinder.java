/*
 * Binds the five views of a fill-in-information row holder. Each view is looked up in the source
 * by its id, which must be present. The image, remove button, layout and video views are cast into
 * their typed fields, and the background is stored as a plain View. The method returns an unbinder
 * created for the holder.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.Finder;
import unnamed.FillInInformationHolderUnbinder;
import butterknife.internal.ViewBinder;

public class FillInInformationAdapter$FillInInformationHolder$$ViewBinder<T extends FillInInformationAdapter.FillInInformationHolder>
        implements ViewBinder {

    @Override public Unbinder bind(Finder finder, Object target, Object source) {
        // The unchecked cast is checked when bindViews is called, so a target of another type
        // fails there with a ClassCastException.
        return bindViews(finder, (T) target, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        FillInInformationHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;

        view = finder.findRequiredView(source, R.id.item_fill_inforamtion_image, "field 'itemFillInInformationImage'");
        target.itemFillInInformationImage = finder.castView(view, R.id.item_fill_inforamtion_image,
                "field 'itemFillInInformationImage'");

        view = finder.findRequiredView(source, R.id.item_fill_inforamtion_rem_btn, "field 'itemFillInInformationRemBtn'");
        target.itemFillInInformationRemBtn = finder.castView(view, R.id.item_fill_inforamtion_rem_btn,
                "field 'itemFillInInformationRemBtn'");

        view = finder.findRequiredView(source, R.id.item_fill_inforamtion_rl, "field 'itemFillInInformationRl'");
        target.itemFillInInformationRl = finder.castView(view, R.id.item_fill_inforamtion_rl, "field 'itemFillInInformationRl'");

        view = finder.findRequiredView(source, R.id.item_fill_inforamtion_video, "field 'itemFillInInformationVideo'");
        target.itemFillInInformationVideo = finder.castView(view, R.id.item_fill_inforamtion_video,
                "field 'itemFillInInformationVideo'");

        view = finder.findRequiredView(source, R.id.item_fill_inforamtion_bg, "field 'itemFillInInformationBg'");
        // No cast is needed because this field is declared as View.
        target.itemFillInInformationBg = view;

        return unbinder;
    }

    /**
     * Protected so that a subclass can return its own unbinder for the same holder.
     */
    protected FillInInformationHolderUnbinder<T> createUnbinder(T target) {
        return new FillInInformationHolderUnbinder<>(target);
    }

}
