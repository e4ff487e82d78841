package unnamed;

/**
 * A tap on an image of the editor, or on its remove button.
 */
public interface OnImageItemListener {

    void onImageClick(int position);

    void onImageDelete(int position);
}
