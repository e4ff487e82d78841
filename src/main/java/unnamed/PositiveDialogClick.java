/*
 * Positive-button handler for BaseEmptyView's dialog. It first marks the dialog as no longer
 * showing, then, if a positive listener is set, calls that listener with the dialog's POSITIVE
 * button view.
 */
package unnamed;

class PositiveDialogClick
        implements DialogButtonListener {
    final BaseEmptyView dialog;

    PositiveDialogClick(BaseEmptyView dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(DialogHolder dialogholder, DialogButton dialogbutton) {
        dialog.showing = false;
        if (dialog.positiveListener != null) {
            dialog.positiveListener.onClick(dialogholder.getButton(DialogButton.POSITIVE));
        }
    }
}
