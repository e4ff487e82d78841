/*
 * Butter Knife binder for RaceAnswerDetailActivity. bindViews looks up each required view by id in
 * source, casts it where the field has a narrower type, and stores it in the target's public
 * field. The string passed with each lookup names the field, so a missing id can be reported by
 * name. The record and play views also get click listeners built from this binder and the target,
 * and are kept on the unbinder from createUnbinder, which bindViews returns.
 */
package com.lorrevo.beautylive.ui.activities.racsanswer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.Finder;
import unnamed.PlayClickListener;
import unnamed.RaceAnswerUnbinder;
import unnamed.RecordClickListener;
import butterknife.internal.ViewBinder;

public class RaceAnswerDetailActivity$$ViewBinder<T extends RaceAnswerDetailActivity> implements ViewBinder {
    public Unbinder bindViews(Finder finder, T target, Object source) {
        RaceAnswerUnbinder<T> unbinder;
        unbinder = createUnbinder(target);
        target.ivRuleVideo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_rule_video, "field 'ivRuleVideo'"), R.id.iv_rule_video, "field 'ivRuleVideo'");
        target.llRule = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_rule, "field 'llRule'"), R.id.ll_rule, "field 'llRule'");
        target.tvSuggestion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_suggestion, "field 'tvSuggestion'"), R.id.tv_suggestion, "field 'tvSuggestion'");
        target.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
        target.ivVideo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo'"), R.id.iv_video, "field 'ivVideo'");
        target.tvVideoName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_video_name, "field 'tvVideoName'"), R.id.tv_video_name, "field 'tvVideoName'");
        target.rvProduct = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_product, "field 'rvProduct'"), R.id.rv_product, "field 'rvProduct'");
        target.llAnswer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_answer, "field 'llAnswer'"), R.id.ll_answer, "field 'llAnswer'");
        // Stored on both the target and the unbinder; the lookup text names onRecordClicked as the
        // method this view's listener serves.
        View view = (View) finder.findRequiredView(source, R.id.rl_record_video, "field 'rlRecordVideo' and method 'onRecordClicked'");
        target.rlRecordVideo = view;
        unbinder.recordVideoView = view;
        view.setOnClickListener(new RecordClickListener(this, target));
        // The same local variable is reused for the play button, which is wired the same way for
        // onPlayVideoClicked.
        view = (View) finder.findRequiredView(source, R.id.ib_play, "field 'ibPlay' and method 'onPlayVideoClicked'");
        target.ibPlay = view;
        unbinder.playView = view;
        view.setOnClickListener(new PlayClickListener(this, target));
        // Kept as a plain View, so no cast is applied.
        target.tvVideoCheck = (View) finder.findRequiredView(source, R.id.tv_video_check, "field 'tvVideoCheck'");
        return unbinder;
    }

    protected RaceAnswerUnbinder<T> createUnbinder(T target) {
        return new RaceAnswerUnbinder(target);
    }

    /**
     * Untyped entry point: casts the target to the activity type and delegates to bindViews.
     */
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindViews(finder, (T) (RaceAnswerDetailActivity) target, source);
    }
}
