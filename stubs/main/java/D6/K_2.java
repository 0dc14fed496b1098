// Stands in for the renamed shaded ImmutableList.Builder that CameraX uses (not on Maven Central).
package D6;

public class K_2 {
    private final d0_2 list = new d0_2();

    /** A new builder. */
    public static K_2 o() {
        return new K_2();
    }

    /** Adds one entry. */
    public K_2 b(Object entry) {
        list.add(entry);
        return this;
    }

    /** The list built. */
    public d0_2 f() {
        return list;
    }
}
