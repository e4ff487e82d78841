/*
 * Butterknife unbinder for CommonAlertDialog: unbind detaches both button click listeners and
 * nulls the dialog's bound view fields, then forgets the target, so a second unbind throws
 * IllegalStateException.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.widget.CommonAlertDialog;

public class CommonAlertDialogUnbinder<T extends CommonAlertDialog> implements Unbinder {
    private T target;

    public View leftButton;
    public View rightButton;


    public CommonAlertDialogUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.mMsgTv = null;

        // leftButton and rightButton must be assigned before unbind, since they are dereferenced
        // without a null check.
        leftButton.setOnClickListener(null);
        target.mLeftBtn = null;
        rightButton.setOnClickListener(null);
        target.mRightBtn = null;
        target.mRootView = null;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);
        target = null;
    }
}
