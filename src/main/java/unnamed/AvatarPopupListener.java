/*
 * Callbacks from AvatarPopupWindow, each passing the popup that raised it.
 */
package unnamed;

public interface AvatarPopupListener {
    void onPopWindowDismiss(AvatarPopupWindow popup);

    void onCamerClick(AvatarPopupWindow popup);

    void onPicClick(AvatarPopupWindow popup);

    void onCancelClick(AvatarPopupWindow popup);
}
