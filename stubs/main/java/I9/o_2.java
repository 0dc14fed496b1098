// Stands in for the Kotlin standard library's list builders (kotlin.collections.CollectionsKt)
// under their renamed name; each member hands on to the served function.
package I9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    /** {@code listOf(element)}. */
    public static <T> List<T> g(T element) {
        return CollectionsKt.listOf(element);
    }
}
