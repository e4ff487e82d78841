/*
 * Forwards a dialog's negative-button click to the owner's negativeListener, passing the holder's
 * NEGATIVE button view; does nothing without a listener.
 */
package unnamed;

class ErrorNegativeClickListener implements DialogButtonListener {
    final BaseEmptyView owner;

    ErrorNegativeClickListener(BaseEmptyView owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClick(DialogHolder holder, DialogButton button) {
        if (owner.negativeListener != null) {
            owner.negativeListener.onClick(holder.getButton(DialogButton.NEGATIVE));
        }
    }
}
