/*
 * Lets a host replace PublishedPhotoAdapter's cell-tap handling.
 */
package unnamed;

public interface PhotoItemActionListener {

    void onItemAction(int maxCount, int currentCount, int position);
}
