package unnamed;

/**
 * Click on the right region of TitleBar.
 */
public interface OnRightClickListener {
    void onRightClick();
}
