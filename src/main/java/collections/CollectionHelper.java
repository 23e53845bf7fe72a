package collections;

import java.util.Collections;
import java.util.List;

/**
 * List helpers of the newer reader's chapter list.
 */
public class CollectionHelper {

    public static <T> void reverse(List<T> list) {
        Collections.reverse(list);
    }

    /** The last element (the latest chapter of a list), or null for an empty list. */
    public static <T> T elementOf(List<T> list) {
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
