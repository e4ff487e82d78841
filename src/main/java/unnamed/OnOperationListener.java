package unnamed;

/**
 * Delete of or reply to a comment of the comment list.
 */
public interface OnOperationListener {

    void onDeleteClick(int position);

    void onReplyClick(int position);
}
