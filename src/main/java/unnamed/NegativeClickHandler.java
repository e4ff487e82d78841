/*
 * On a negative-button click, hands the holder's NEGATIVE button view to the owner's
 * negativeListener; a missing listener makes it a no-op.
 */
package unnamed;

class NegativeClickHandler implements DialogButtonListener {
    final BaseEmptyView owner;

    NegativeClickHandler(BaseEmptyView owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClick(DialogHolder holder, DialogButton button) {


        if (owner.negativeListener != null) {
            owner.negativeListener.onClick(holder.getButton(DialogButton.NEGATIVE));
        }
    }
}
