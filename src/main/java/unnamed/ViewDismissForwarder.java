/*
 * Forwards a dismissal to the owner's dismissListener only while forwardDismiss remains true and a
 * listener has been set.
 */
package unnamed;

import android.content.DialogInterface;

class ViewDismissForwarder implements DialogInterface.OnDismissListener {
    final BaseEmptyView owner;

    ViewDismissForwarder(BaseEmptyView owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface di) {
        if (owner.forwardDismiss && owner.dismissListener != null) {
            owner.dismissListener.onDismiss(di);
        }
    }
}
