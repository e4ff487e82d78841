package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Base of the empty-data state: the empty UI a subclass lays over the content, plus the dialog or
 * popup it may show with positive/negative buttons and a dismiss listener. The button and dismiss
 * relays (PositiveClickRelay, DialogDismissRelay, ...) read and write the fields below.
 */
public abstract class BaseEmptyView {
    protected Context context;
    protected Dialog dialog;
    protected PopupWindow popup;
    protected DialogInterface.OnDismissListener dismissListener;
    protected View.OnClickListener positiveListener;
    protected View.OnClickListener negativeListener;
    /** Whether the dialog or empty UI is up. */
    protected boolean showing = false;
    /** Whether the empty UI is laid over the content. */
    protected boolean emptyShown = false;
    /** Whether a dismiss of the dialog is passed on to dismissListener; a positive click clears it. */
    protected boolean forwardDismiss = true;

    public BaseEmptyView(Context context) {
        this.context = context;
    }

    /** Shows the empty UI with this message in group. */
    public abstract View showEmptyMessage(ViewGroup group, String message, ViewGroup.LayoutParams lp);

    /** Takes the empty UI off the content. */
    public View hideContent(ViewGroup group, ViewGroup.LayoutParams lp) {
        emptyShown = false;
        return null;
    }

    /** Closes the dialog or popup and the empty UI. */
    public void dismissView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        showing = false;
        emptyShown = false;
    }

    public abstract LoadingMode getType();
}
