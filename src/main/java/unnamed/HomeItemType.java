package unnamed;

/**
 * View types of the home feed: the user header row, then the articles.
 */
public enum HomeItemType {
    USET_INFO, LIST
}
