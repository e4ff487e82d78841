package unnamed;

/**
 * Told by QCSRatingBar when the user taps a star: the new number of selected stars.
 */
public interface OnRatingChangeListener {
    void onRatingChange(int countSelected);
}
