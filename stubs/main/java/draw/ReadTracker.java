// Stands in for Compose's ClipKt under another renamed name: clip(modifier, shape) (inert).
package draw;

public final class ReadTracker {
    private ReadTracker() {
    }

    public static k1.l_2 clip(k1.l_2 modifier, L0.e_2 shape) {
        return modifier;
    }
}
