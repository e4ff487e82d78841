/*
 * Butter Knife binder that sets ArticlesFragment's list field to the RecyclerView with id
 * screens2_seller_home_list from the given source view. bind casts the target and delegates to
 * bindViews, which first builds the unbinder through the overridable createUnbinder.
 */
package com.lorrevo.beautylive.global;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.ArticlesFragmentUnbinder;

import com.lorrevo.beautylive.R;

public class ArticlesFragment$$ViewBinder<T extends ArticlesFragment>
    implements ViewBinder
{

    @Override
    public Unbinder bind(Finder finder, Object target, Object source)
    {
        return bindViews(finder, (T)target, source);
    }

    protected ArticlesFragmentUnbinder<T> createUnbinder(T target)
    {
        return new ArticlesFragmentUnbinder<>(target);
    }

    public Unbinder bindViews(Finder finder, T target, Object source)
    {
        ArticlesFragmentUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws, with the field description in its message, if the id is
        // missing; castView then checks the view's type before the field is assigned.
        target.list = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.screens2_seller_home_list, "field 'list'"), R.id.screens2_seller_home_list, "field 'list'");
        return unbinder;
    }
}
