package unnamed;

import android.content.DialogInterface;

class DialogDismissDelegate implements DialogInterface.OnDismissListener {
    final DialogHelper owner;

    DialogDismissDelegate(DialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface di) {
        // Forwards only while forwardDismiss is true; the positive delegate clears it.
        if (owner.forwardDismiss && owner.dismissListener != null) {
            owner.dismissListener.onDismiss(di);
        }
    }
}
