/*
 * On dismiss, calls the owner's dismissListener only if forwardDismiss is true and a listener
 * exists; otherwise the dismissal is silently dropped.
 */
package unnamed;

import android.content.DialogInterface;

class DialogDismissRelay implements DialogInterface.OnDismissListener {
    final BaseEmptyView owner;

    DialogDismissRelay(BaseEmptyView owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface di) {
        if (owner.forwardDismiss && owner.dismissListener != null) {
            owner.dismissListener.onDismiss(di);
        }
    }
}
