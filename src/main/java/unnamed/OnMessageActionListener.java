package unnamed;

/**
 * Actions on an article detail: like, open the comment input, delete or reply to a comment.
 */
public interface OnMessageActionListener {

    void onLikeClick(int position);

    void onCommentEntryClick();

    void onDeleteClick(int position);

    void onReplyClick(int position);
}
