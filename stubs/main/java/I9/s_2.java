// Stands in for the Kotlin stdlib's kotlin.collections.CollectionsKt (mutable list operations)
// under its renamed name; hands on to the stdlib.
package I9;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class s_2 {
    private s_2() {
    }

    /** removeAll(predicate). */
    public static <T> boolean p(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
