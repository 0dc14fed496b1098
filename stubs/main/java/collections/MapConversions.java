// Stands in for the Kotlin stdlib's MapsKt.toMap under a renamed name; the pairs are
// tuples.ResourcePair (kotlin.Pair) and it hands on to the stdlib.
package collections;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import tuples.ResourcePair;

public final class MapConversions {
    private MapConversions() {
    }

    /** toMap(pairs). */
    public static Map<Object, Object> toMap(Iterable<ResourcePair> pairs) {
        List<Pair<Object, Object>> served = new ArrayList<>();
        for (ResourcePair pair : pairs) {
            served.add(pair.toPair());
        }
        return MapsKt.toMap(served);
    }
}
