package unnamed;

/**
 * Told by QCSInputRelativeLayout when its height changes: whether the soft keyboard is shown,
 * the old height and the new height.
 */
public interface OnSizeChangedListener {
    void onSizeChanged(boolean keyboardShown, int oldh, int h);
}
