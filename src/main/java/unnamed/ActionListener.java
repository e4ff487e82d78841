package unnamed;

/**
 * Edit (onItemClick) or delete of an article of the home feed, by article index.
 */
public interface ActionListener {

    void onItemClick(int position);

    void onDeleteClick(int position);
}
