package com.lorrevo.beautylive.global;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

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

    protected GlobalPersonalActivityUnbinder<T> createUnbinder(T target)
    {
        return new GlobalPersonalActivityUnbinder<>(target);
    }

    public Unbinder bindViews(Finder finder, T target, Object source)
    {
        GlobalPersonalActivityUnbinder<T> unbinder = createUnbinder(target);
        target.topContainer = (AppBarLayout)finder.castView((View)finder.findRequiredView(source, 0x7f0f00c8, "field 'topContainer'"), 0x7f0f00c8, "field 'topContainer'");
        target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, 0x7f0f00c9, "field 'toolbar'"), 0x7f0f00c9, "field 'toolbar'");
        // initViews looks up this same id inside the toolbar for its title view, so titleV and
        // that view share this id.
        target.titleV = (TextView)finder.castView((View)finder.findRequiredView(source, 0x7f0f00cb, "field 'titleV'"), 0x7f0f00cb, "field 'titleV'");
        target.coverV = (ImageView)finder.castView((View)finder.findRequiredView(source, 0x7f0f0234, "field 'coverV'"), 0x7f0f0234, "field 'coverV'");
        target.avatarV = (ImageView)finder.castView((View)finder.findRequiredView(source, 0x7f0f0236, "field 'avatarV'"), 0x7f0f0236, "field 'avatarV'");
        target.nickV = (TextView)finder.castView((View)finder.findRequiredView(source, 0x7f0f0235, "field 'nickV'"), 0x7f0f0235, "field 'nickV'");
        target.tagL = (FlowTagLayout)finder.castView((View)finder.findRequiredView(source, 0x7f0f0237, "field 'tagL'"), 0x7f0f0237, "field 'tagL'");
        target.aptitudeV = (TextView)finder.castView((View)finder.findRequiredView(source, 0x7f0f0238, "field 'aptitudeV'"), 0x7f0f0238, "field 'aptitudeV'");
        target.infoV = (TextView)finder.castView((View)finder.findRequiredView(source, 0x7f0f0239, "field 'infoV'"), 0x7f0f0239, "field 'infoV'");
        // tabs and pager are both required here, because initViews links them with
        // setupWithViewPager.
        target.tabs = (TabLayout)finder.castView((View)finder.findRequiredView(source, 0x7f0f00cc, "field 'tabs'"), 0x7f0f00cc, "field 'tabs'");
        target.pager = (SimplePager)finder.castView((View)finder.findRequiredView(source, 0x7f0f00cd, "field 'pager'"), 0x7f0f00cd, "field 'pager'");
        return unbinder;
    }
}
