/*
 * Factories for the mutable collections the recipe code uses: an insertion-ordered LinkedHashMap
 * and an ArrayList.
 */
package ic2.core.utils.collection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    /**
     * Iterates in insertion order.
     */
    public static <K, V> Map<K, V> createMap() {
        return new LinkedHashMap<>();
    }

    public static <T> List<T> createList() {
        return new ArrayList<>();
    }
}
