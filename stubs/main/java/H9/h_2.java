// Stands in for kotlin.Pair under its renamed name (fields a and b are first and second); toPair()
// hands it on to kotlin.Pair.
package H9;

import kotlin.Pair;

public final class h_2 {
    public final Object a;
    public final Object b;

    public h_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    public Pair<Object, Object> toPair() {
        return new Pair<>(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && toPair().equals(((h_2) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
