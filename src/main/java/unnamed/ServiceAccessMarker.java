package unnamed;

/**
 * Marker type of a compiler-made access constructor (ServiceThread); always passed as null.
 */
public final class ServiceAccessMarker {
    private ServiceAccessMarker() {
    }
}
