package unnamed;

/**
 * Told which button of which dialog was clicked.
 */
public interface DialogButtonListener {
    void onButtonClick(DialogHolder holder, DialogButton button);
}
