// Stands in for Kotlin's EmptyMap under its renamed name (a = the instance); collections.EmptyMaps serves.
package I9;

public final class w_2 {
    public static final java.util.Map a = collections.EmptyMaps.EMPTY_MAP;

    private w_2() {
    }
}
