// Stands in for the Kotlin stdlib's kotlin.collections.ArraysKt under its renamed name
// collections.ArrayUtils; each member hands on to the stdlib.
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** asList: a list view of the array. */
    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** toList: a new list of the array's elements. */
    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    /** listOfNotNull(vararg elements): the array's elements without the nulls. */
    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.filterNotNull(elements);
    }
}
