// Stands in for the Kotlin standard library's empty list (kotlin.collections.EmptyList) under its
// renamed name.
package I9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class v_2 {
    private v_2() {
    }

    public static final List a = CollectionsKt.emptyList();
}
