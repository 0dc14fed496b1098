// Stands in for Kotlin's MapsKt under its renamed name: mapOf(pairs) is the stdlib's mapOf, handed on.
package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import tuples.ResourcePair;

public final class SubList {
    public static Map mapOf(ResourcePair... pairs) {
        Pair<?, ?>[] served = new Pair<?, ?>[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            served[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf((Pair<Object, Object>[]) served);
    }

    private SubList() {
    }
}
