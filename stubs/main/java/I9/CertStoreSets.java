// Stands in for the Kotlin stdlib's kotlin.collections.SetsKt (setOf) under its renamed name.
package I9;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class CertStoreSets {
    private CertStoreSets() {
    }

    public static <T> Set<T> of(T element) {
        return SetsKt.setOf(element);
    }
}
