package unnamed;

/**
 * Marker type of a compiler-made access constructor (ImageBrowserPagerAdapter); always passed as
 * null.
 */
public final class AccessMarker {
    private AccessMarker() {
    }
}
