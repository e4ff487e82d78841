/*
 * Wires the video link dialog's views: bindTarget fills the address field and attaches a click
 * listener to each of the two dialog buttons, storing both buttons on the unbinder it returns.
 * bind only casts the untyped target and forwards it. All three views are required, so a content
 * view lacking et_address, tv_dialog_left_btn or tv_dialog_right_btn fails the bind, with the
 * quoted description in the message.
 */
package com.lorrevo.beautylive.widget;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import unnamed.VideoShotCancelClickListener;
import unnamed.ConfirmClickListener;
import unnamed.VideoShotDialogUnbinder;

public class VideoShotDialog$$ViewBinder<T extends VideoShotDialog> implements ViewBinder {
    public Unbinder bindTarget(final Finder finder, final T target, Object source) {
        VideoShotDialogUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.et_address, "field 'videoShowUrlEt'");
        target.videoShowUrlEt = (EditText) finder.castView(view, R.id.et_address, "field 'videoShowUrlEt'");
        view = (View) finder.findRequiredView(source, R.id.tv_dialog_right_btn, "method 'onClickMode'");
        unbinder.rightBtn = view;
        view.setOnClickListener(new VideoShotCancelClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_dialog_left_btn, "method 'onClickMode'");
        unbinder.leftBtn = view;
        view.setOnClickListener(new ConfirmClickListener(this, target));
        return unbinder;
    }

    protected VideoShotDialogUnbinder<T> createUnbinder(T target) {
        return new VideoShotDialogUnbinder<T>(target);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindTarget(finder, (T) target, source);
    }
}
