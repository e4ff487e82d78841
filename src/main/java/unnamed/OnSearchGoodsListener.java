package unnamed;

/**
 * A goods search result was chosen.
 */
public interface OnSearchGoodsListener {

    void onRecommendedAdd(int position);
}
