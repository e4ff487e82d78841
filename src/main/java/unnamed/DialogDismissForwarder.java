/*
 * Relays a dialog dismissal to the owner's dismissListener when one is set and the owner's
 * forwardDismiss flag is still true.
 */
package unnamed;

import android.content.DialogInterface;

class DialogDismissForwarder implements DialogInterface.OnDismissListener {
    final BaseEmptyView owner;

    DialogDismissForwarder(BaseEmptyView owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface di) {
        if (owner.forwardDismiss && owner.dismissListener != null) {
            owner.dismissListener.onDismiss(di);
        }
    }
}
