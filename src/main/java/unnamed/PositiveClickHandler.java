/*
 * Clears forwardDismiss on the owner even with no listener, so a following dismiss is not relayed,
 * then calls positiveListener with the POSITIVE button.
 */
package unnamed;

class PositiveClickHandler implements DialogButtonListener {
    final BaseEmptyView owner;

    PositiveClickHandler(BaseEmptyView owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClick(DialogHolder holder, DialogButton button) {
        owner.forwardDismiss = false;
        

        if (owner.positiveListener != null) {
            owner.positiveListener.onClick(holder.getButton(DialogButton.POSITIVE));
        }
    }
}
