/*
 * Size helpers that treat a null collection as empty with size 0, so callers need no null checks.
 */
package unnamed;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {

        if (collection == null || collection.isEmpty()) {
            return true;
        }
        return false;
    }

    public static boolean sizeLessThan(Collection<?> collection, int size) {
        return sizeOf(collection) < size;
    }

    public static int sizeOf(Collection<?> collection) {

        return isEmpty(collection) ? 0 : collection.size();
    }

    /**
     * A page holding fewer items than pageSize counts as the last one. For example, 7 items with
     * pageSize 10 gives true, and exactly 10 gives false.
     */
    public static boolean isLastPage(Collection<?> collection, int pageSize) {
        return sizeLessThan(collection, pageSize);
    }

    /**
     * size and count are aliases of sizeOf.
     */
    public static int size(Collection<?> collection) {
        return sizeOf(collection);
    }

    public static int count(Collection<?> collection) {
        return sizeOf(collection);
    }
}
