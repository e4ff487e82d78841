package unnamed;

/**
 * Told by ExpandableTextView whether its text needs collapsing, and when it expands or collapses.
 */
public interface ExpandStateListener {
    void onLinesChecked(boolean fits);

    void onExpand();

    void onCollapse();
}
