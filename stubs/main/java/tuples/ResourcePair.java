// Stands in for kotlin.Pair under its renamed name (first and second as fields; kotlin.Pair is
// final); toPair() hands it on to kotlin.Pair.
package tuples;

import kotlin.Pair;

public final class ResourcePair {
    public final Object first;
    public final Object second;

    public ResourcePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Pair<Object, Object> toPair() {
        return new Pair<>(first, second);
    }
}
