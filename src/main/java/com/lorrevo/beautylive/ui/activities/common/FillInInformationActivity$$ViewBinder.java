/*
 * Binds the fill-in-information screen's views to the activity's public fields and attaches click
 * listeners to four of them. bindViews looks up each required view in the source, casts it to that
 * field's widget type and assigns it to the target. For the four clickable views it also stores
 * the view on the unbinder and sets a listener built from this binder and the target. The unbinder
 * is created first and returned at the end. bind is the untyped entry point: it casts the target
 * and delegates to bindViews.
 */
package com.lorrevo.beautylive.ui.activities.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.FillInInformationBackClickListener;
import butterknife.internal.Finder;
import unnamed.DeleteTagClickListener;
import unnamed.FillInInformationUnbinder;
import unnamed.RecommendClickListener;
import unnamed.TopicClickListener;
import butterknife.internal.ViewBinder;

public class FillInInformationActivity$$ViewBinder<T extends FillInInformationActivity> implements ViewBinder {
    /**
     * Protected and non-final, so a subclass can return a different unbinder. bindViews calls it
     * before any lookup so the clickable views can be stored on it as they are found.
     */
    protected FillInInformationUnbinder<T> createUnbinder(T target) {
        return new FillInInformationUnbinder<>(target);
    }

    /**
     * The description string passed with each lookup names the field, and the click method where
     * one is wired. ButterKnife uses it in the error it reports when the id is missing from the
     * layout or the view has the wrong type.
     */
    public Unbinder bindViews(Finder finder, final T target, Object source) {
        FillInInformationUnbinder<T> unbinder = this.createUnbinder(target);
        // One reusable local. Each lookup overwrites it, so every clickable view is stored and
        // gets its listener before the next findRequiredView call.
        View view;
        view = (View) finder.findRequiredView(source,R.id.fill_in_information_et, "field \'fillInInformationEt\'");
        target.fillInInformationEt = (EditText) finder.castView(view,R.id.fill_in_information_et, "field \'fillInInformationEt\'");
        view = (View) finder.findRequiredView(source,R.id.fill_in_information_ex_number, "field \'fillInInformationExNumber\'");
        target.fillInInformationExNumber = (TextView) finder.castView(view,R.id.fill_in_information_ex_number, "field \'fillInInformationExNumber\'");
        view = (View) finder.findRequiredView(source,R.id.fill_in_information_image_rv, "field \'fillInInformationImageRv\'");
        target.fillInInformationImageRv = (RecyclerView) finder.castView(view,R.id.fill_in_information_image_rv, "field \'fillInInformationImageRv\'");
        view = (View) finder.findRequiredView(source,R.id.fill_in_information_recommend, "field \'fillInInformationRecommend\' and method \'onClickMode\'");
        target.fillInInformationRecommend = (LinearLayout) finder.castView(view,R.id.fill_in_information_recommend, "field \'fillInInformationRecommend\'");
        // The recommend view is kept on the unbinder. The same is done for the back, topic and
        // delete views, which are the four views with a click method in their descriptions.
        unbinder.recommendView = view;
        // The listener receives both this binder and the target. The description names onClickMode
        // as the click method for this view.
        view.setOnClickListener(new RecommendClickListener(this,target));
        view = (View) finder.findRequiredView(source,R.id.fill_in_information_rc, "field \'fillInInformationRc\'");
        target.fillInInformationRc = (RecyclerView) finder.castView(view,R.id.fill_in_information_rc, "field \'fillInInformationRc\'");
        view = (View) finder.findRequiredView(source,R.id.fill_in_infor_search_rl, "field \'fillInforSearchRl\'");
        target.fillInforSearchRl = (RelativeLayout) finder.castView(view,R.id.fill_in_infor_search_rl, "field \'fillInforSearchRl\'");
        view = (View) finder.findRequiredView(source,R.id.fill_in_infor_back_img, "field \'fillInforBackImg\' and method \'onClickMode\'");
        target.fillInforBackImg = (ImageView) finder.castView(view,R.id.fill_in_infor_back_img, "field \'fillInforBackImg\'");
        unbinder.backView = view;
        view.setOnClickListener(new FillInInformationBackClickListener(this,target));
        view = (View) finder.findRequiredView(source,R.id.fill_in_infor_search_et, "field \'fillInforSearchEt\'");
        target.fillInforSearchEt = (EditText) finder.castView(view,R.id.fill_in_infor_search_et, "field \'fillInforSearchEt\'");
        view = (View) finder.findRequiredView(source,R.id.fill_in_infor_serch_rv, "field \'fillInforSerchRv\'");
        target.fillInforSerchRv = (RecyclerView) finder.castView(view,R.id.fill_in_infor_serch_rv, "field \'fillInforSerchRv\'");
        view = (View) finder.findRequiredView(source,R.id.fill_in_information_topic, "field \'fillInInformationTopic\' and method \'onClickMode\'");
        target.fillInInformationTopic = (TextView) finder.castView(view,R.id.fill_in_information_topic, "field \'fillInInformationTopic\'");
        unbinder.topicView = view;
        view.setOnClickListener(new TopicClickListener(this,target));
        view = (View) finder.findRequiredView(source,R.id.fill_in_infor_sv, "field \'fillInInforSv\'");
        target.fillInInforSv = (ScrollView) finder.castView(view,R.id.fill_in_infor_sv, "field \'fillInInforSv\'");
        // Last required lookup. Like the other three clickable views, its description ties it to
        // onClickMode.
        view = (View) finder.findRequiredView(source, R.id.delete_tag, "field \'deleteTag\' and method \'onClickMode\'");
        target.deleteTag = (ImageView) finder.castView(view, R.id.delete_tag, "field \'deleteTag\'");
        unbinder.deleteView = view;
        view.setOnClickListener(new DeleteTagClickListener(this,target));
        return unbinder;
    }

    /**
     * The cast to T is unchecked and erases to FillInInformationActivity, so any other target type
     * throws ClassCastException here before any view is bound.
     */
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindViews(finder, (T) target, source);
    }
}
