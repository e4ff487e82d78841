package com.lorrevo.beautylive.global;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import unnamed.ViewFinder;
import unnamed.TargetViewBinder;
import unnamed.ResourcesFragmentUnbinder;

public class ResourcesFragment$$ViewBinder<T extends ResourcesFragment>
    implements TargetViewBinder
{

    @Override
    public Unbinder bind(ViewFinder finder, Object target, Object source)
    {
        return bindViews(finder, (T)target, source);
    }

    protected ResourcesFragmentUnbinder<T> createUnbinder(T target)
    {
        return new ResourcesFragmentUnbinder<>(target);
    }

    public Unbinder bindViews(ViewFinder finder, T target, Object source)
    {
        ResourcesFragmentUnbinder<T> unbinder = createUnbinder(target);
        // Same id as @BindView on grid. findRequiredView makes the view mandatory, and the field
        // description appears in the error when it is missing.
        target.grid = (RecyclerView)finder.castView((View)finder.findRequiredView(source, 0x7f0f0221, "field 'grid'"), 0x7f0f0221, "field 'grid'");
        return unbinder;
    }
}
