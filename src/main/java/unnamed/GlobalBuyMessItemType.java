package unnamed;

/**
 * View types of the article detail list: the article row, then its comments.
 */
public enum GlobalBuyMessItemType {
    DETAILS, LIST
}
