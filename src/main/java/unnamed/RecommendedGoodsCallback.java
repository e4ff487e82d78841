package unnamed;

/**
 * Told when a recommended-goods card animation in VideoActivity has finished (shown or hidden).
 */
public interface RecommendedGoodsCallback {
    void onAnimationFinished();
}
