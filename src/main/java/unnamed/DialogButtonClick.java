package unnamed;

import android.content.DialogInterface;

/**
 * Hands a dialog button click on to a DialogButtonListener, then dismisses the dialog.
 */
class DialogButtonClick implements DialogInterface.OnClickListener {
    private final DialogButtonListener callback;
    private final DialogButton button;

    DialogButtonClick(DialogButtonListener callback, DialogButton button) {
        this.callback = callback;
        this.button = button;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onButtonClick((DialogHolder) dialog, button);
        }
        dialog.dismiss();
    }
}
