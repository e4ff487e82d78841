/*
 * Passes a dialog's dismiss on to the owner's dismissListener, but only while forwardDismiss is
 * true; the positive-click listeners clear that flag.
 */
package unnamed;

import android.content.DialogInterface;

class DialogDismissDelegate implements DialogInterface.OnDismissListener {
    final BaseEmptyView owner;

    DialogDismissDelegate(BaseEmptyView owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface di) {
        if (owner.forwardDismiss && owner.dismissListener != null) {
            owner.dismissListener.onDismiss(di);
        }
    }
}
