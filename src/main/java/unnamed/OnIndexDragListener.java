package unnamed;

/**
 * Told by IndexView which letter the finger is on, with the letter's position in the index.
 */
public interface OnIndexDragListener {
    void onLetterChanged(int letterPosition, char letter);
}
