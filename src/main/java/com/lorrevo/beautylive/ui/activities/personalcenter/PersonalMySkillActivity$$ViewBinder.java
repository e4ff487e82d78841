/*
 * Binds the RecyclerView with id content_rv into the mContentRv field of a PersonalMySkillActivity
 * and returns a PersonalMySkillUnbinder created for that same target. The untyped bind entry point
 * casts its target and hands the work to bindViews.
 */
package com.lorrevo.beautylive.ui.activities.personalcenter;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.PersonalMySkillUnbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class PersonalMySkillActivity$$ViewBinder<T extends PersonalMySkillActivity> implements ViewBinder {
    protected PersonalMySkillUnbinder<T> createHolder(T target) {
        return new PersonalMySkillUnbinder<>(target);
    }

    public Unbinder bindViews(final Finder finder, final T target, Object source) {
        PersonalMySkillUnbinder<T> holder = createHolder(target);

        // findRequiredView fails with the field name in its message when the view is absent, and
        // castView then checks the type. The field is assigned directly from this class, so it has
        // to stay accessible here.
        target.mContentRv = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.content_rv, "field 'mContentRv'"),
                R.id.content_rv, "field 'mContentRv'");

        return holder;
    }

    @Override
    public Unbinder bind(final Finder finder, final Object target, Object source) {
        return bindViews(finder, (T) target, source);
    }
}
