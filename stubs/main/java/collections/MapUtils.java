// Stands in for Kotlin's MapsKt under its renamed name: singletonMap is mapOf(pair), handed on.
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

import tuples.ResourcePair;

public final class MapUtils {
    public static Map<Object, Object> singletonMap(ResourcePair pair) {
        return MapsKt.mapOf(pair.toPair());
    }

    private MapUtils() {
    }
}
