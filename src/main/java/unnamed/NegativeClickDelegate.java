/*
 * Calls the owner's negativeListener, if any, with the holder's NEGATIVE button view when the
 * dialog's negative button is clicked.
 */
package unnamed;

class NegativeClickDelegate implements DialogButtonListener {
    final BaseEmptyView owner;

    NegativeClickDelegate(BaseEmptyView owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClick(DialogHolder holder, DialogButton button) {

        if (owner.negativeListener != null) {
            owner.negativeListener.onClick(holder.getButton(DialogButton.NEGATIVE));
        }
    }
}
