/*
 * Binds PPhotoActivity's photo grid and delete button to their views by id, with each lookup
 * failing through the Finder if the view is absent. It returns a PhotoUnbinder that also keeps the
 * delete button view. bind only casts its target to T and hands off to bindTarget, and
 * createUnbinder can be overridden to supply a different unbinder.
 */
package com.lorrevo.beautylive.ui.activities.personalcenter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.CustomGridView;

import unnamed.PhotoUnbinder;
import unnamed.PhotoViewClickListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class PPhotoActivity$$ViewBinder<T extends PPhotoActivity> implements ViewBinder {
    /**
     * Create the unbinder for the specific view. Subclasses can override to create a different one.
     */
    protected PhotoUnbinder<T> createUnbinder(T target) {
        return new PhotoUnbinder<T>(target);
    }

    public Unbinder bindTarget(Finder finder, final T target, Object source) {
        PhotoUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // 字段 'customGridView' 需要一个 'CustomGridView' 类型的视图
        view = finder.findRequiredView(source, R.id.store_image, "field 'customGridView'");
        target.customGridView = (CustomGridView) finder.castView(view, R.id.store_image, "field 'customGridView'");
        // 字段 'btnPersonalDeletePhoto' 需要一个 'Button' 类型的视图
        view = finder.findRequiredView(source, R.id.btn_personal_delete_photos, "field 'btnPersonalDeletePhoto' and method 'onClickView'");
        target.btnPersonalDeletePhoto = (Button) finder.castView(view, R.id.btn_personal_delete_photos, "field 'btnPersonalDeletePhoto'");
        unbinder.deleteButton = view;
        // The listener is given both this binder and the target activity, and it is attached to
        // the same view that was stored in the unbinder's deleteButton just above.
        view.setOnClickListener(new PhotoViewClickListener(this,target));

        return unbinder;
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindTarget(finder, (T) target, source);
    }

}
