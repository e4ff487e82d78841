package unnamed;

/**
 * Told when the camera cell of the photo grid is tapped.
 */
public interface OnCameraClickListener {
    void onCameraClick();
}
