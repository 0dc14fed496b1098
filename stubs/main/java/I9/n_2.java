// Stands in for the Kotlin standard library's collection functions (kotlin.collections.CollectionsKt)
// under their renamed name; each member hands on to the served function.
package I9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    /** {@code take}: the first {@code n} elements. */
    public static <T> List<T> N(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }
}
