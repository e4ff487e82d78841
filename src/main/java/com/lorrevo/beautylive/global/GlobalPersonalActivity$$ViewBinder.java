/*
 * Butter Knife binder for GlobalPersonalActivity that assigns eleven view fields: the app bar,
 * toolbar, title, cover, avatar, nick name, tag flow, aptitude, info text, tab layout and pager.
 * bind casts the target to T and delegates to bindViews, which builds the unbinder through
 * createUnbinder before any lookup. Each field uses findRequiredView, which fails with the field
 * description if the id is missing, and then castView for the type check. If a lookup fails
 * partway, the fields before it stay assigned.
 */
package com.lorrevo.beautylive.global;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.SimplePager;
import com.lorrevo.beautylive.widget.flow.FlowTagLayout;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import unnamed.GlobalPersonalActivityUnbinder;

public class GlobalPersonalActivity$$ViewBinder<T extends GlobalPersonalActivity>
    implements ViewBinder
{

    @Override
    public Unbinder bind(Finder finder, Object target, Object source)
    {
        return bindViews(finder, (T)target, source);
    }

    /**
     * Overridable hook that supplies the unbinder returned by bindViews.
     */
    protected GlobalPersonalActivityUnbinder<T> createUnbinder(T target)
    {
        return new GlobalPersonalActivityUnbinder<>(target);
    }

    public Unbinder bindViews(Finder finder, T target, Object source)
    {
        GlobalPersonalActivityUnbinder<T> unbinder = createUnbinder(target);
        // Fields are set in the same order the lookups run, so a missing view stops binding at
        // that field.
        target.topContainer = (AppBarLayout)finder.castView((View)finder.findRequiredView(source, R.id.screens2_gp_top_container, "field 'topContainer'"), R.id.screens2_gp_top_container, "field 'topContainer'");
        target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.screens2_gp_toolbar, "field 'toolbar'"), R.id.screens2_gp_toolbar, "field 'toolbar'");
        target.titleV = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.screens2_gp_title, "field 'titleV'"), R.id.screens2_gp_title, "field 'titleV'");
        target.coverV = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.screens2_gp_cover, "field 'coverV'"), R.id.screens2_gp_cover, "field 'coverV'");
        target.avatarV = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.screens2_gp_avatar, "field 'avatarV'"), R.id.screens2_gp_avatar, "field 'avatarV'");
        target.nickV = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.screens2_gp_nick, "field 'nickV'"), R.id.screens2_gp_nick, "field 'nickV'");
        target.tagL = (FlowTagLayout)finder.castView((View)finder.findRequiredView(source, R.id.screens2_gp_tags, "field 'tagL'"), R.id.screens2_gp_tags, "field 'tagL'");
        target.aptitudeV = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.screens2_gp_aptitude, "field 'aptitudeV'"), R.id.screens2_gp_aptitude, "field 'aptitudeV'");
        target.infoV = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.screens2_gp_info, "field 'infoV'"), R.id.screens2_gp_info, "field 'infoV'");
        target.tabs = (TabLayout)finder.castView((View)finder.findRequiredView(source, R.id.screens2_gp_tabs, "field 'tabs'"), R.id.screens2_gp_tabs, "field 'tabs'");
        target.pager = (SimplePager)finder.castView((View)finder.findRequiredView(source, R.id.screens2_gp_pager, "field 'pager'"), R.id.screens2_gp_pager, "field 'pager'");
        return unbinder;
    }
}
