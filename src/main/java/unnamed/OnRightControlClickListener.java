package unnamed;

/**
 * Click on the right control region of TitleBar.
 */
public interface OnRightControlClickListener {
    void onRightControlClick();
}
