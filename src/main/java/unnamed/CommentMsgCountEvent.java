package unnamed;

/**
 * EventBus event carrying the number of comment messages shown on the global-purchase tab badge.
 */
public class CommentMsgCountEvent {
    private final int count;

    public CommentMsgCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
