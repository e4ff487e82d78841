package unnamed;

/**
 * A chosen goods item is removed.
 */
public interface OnSelectedGoodsListener {

    void onRecommendedRemove(int position);
}
