// Stands in for Compose foundation's Arrangement (spacedBy; inert: nothing is laid out).
package I0;

public final class Arrangements {
    /** Arrangement.Start. */
    public static final Object start = new Object();

    private Arrangements() {
    }

    public static Object spacedBy(float space) {
        return new Object();
    }

    /** spacedBy(space, alignment) (a horizontal alignment for a Row). */
    public static Object spacedBy(float space, Object alignment) {
        return new Object();
    }
}
