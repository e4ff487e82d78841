package unnamed;

/**
 * Click on the left region of TitleBar.
 */
public interface OnLeftClickListener {
    void onLeftClick();
}
