/*
 * Butter Knife binder that sets ResourcesFragment's grid field to the RecyclerView with id
 * screens2_seller_home_list, the same id the articles binder uses because both fragments share one
 * layout. bind casts the target and delegates to bindViews, which creates the unbinder first.
 */
package com.lorrevo.beautylive.global;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.ResourcesFragmentUnbinder;

import com.lorrevo.beautylive.R;

public class ResourcesFragment$$ViewBinder<T extends ResourcesFragment>
    implements ViewBinder
{

    @Override
    public Unbinder bind(Finder finder, Object target, Object source)
    {
        return bindViews(finder, (T)target, source);
    }

    protected ResourcesFragmentUnbinder<T> createUnbinder(T target)
    {
        return new ResourcesFragmentUnbinder<>(target);
    }

    public Unbinder bindViews(Finder finder, T target, Object source)
    {
        ResourcesFragmentUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with the field description if the id is absent, and castView
        // checks that the view is a RecyclerView.
        target.grid = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.screens2_seller_home_list, "field 'grid'"), R.id.screens2_seller_home_list, "field 'grid'");
        return unbinder;
    }
}
