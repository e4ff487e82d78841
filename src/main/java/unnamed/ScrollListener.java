package unnamed;

/**
 * Told by CustomFrameLayoutWithScoller when its scroll comes to an end.
 */
public interface ScrollListener {
    void onScrollEnd();
}
