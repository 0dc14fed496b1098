// Stands in for the Kotlin stdlib's kotlin.collections.MapsKt under its renamed name; the pairs
// are H9.h_2 (kotlin.Pair) and each member hands on to the stdlib.
package I9;

import java.util.Map;

import H9.h_2;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class y_2 {
    private y_2() {
    }

    /** mapOf(pair). */
    public static Map<Object, Object> d(h_2 pair) {
        return MapsKt.mapOf(pair.toPair());
    }

    /** mapOf(vararg pairs). */
    public static Map<Object, Object> e(h_2... pairs) {
        Pair<Object, Object>[] served = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            served[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(served);
    }
}
