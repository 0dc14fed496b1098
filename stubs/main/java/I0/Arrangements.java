// Stands in for Compose foundation's Arrangement (spacedBy; inert: nothing is laid out).
package I0;

public final class Arrangements {
    private Arrangements() {
    }

    public static Object spacedBy(float space) {
        return new Object();
    }
}
