package unnamed;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders camera sizes by area (width x height).
 */
public class SizeComparator implements Comparator<Size> {

    /** The argument is unused (callers pass null). */
    public SizeComparator(Object unused) {
    }

    @Override
    public int compare(Size lhs, Size rhs) {
        return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
    }
}
