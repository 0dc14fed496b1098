// Stands in for a Compose foundation layout internal: rowMeasurePolicy (inert: nothing is measured).
package I0;

public final class c0_2 {
    private c0_2() {
    }

    public static e0_2 a(Object horizontalArrangement, Object verticalAlignment, U0.k_2 composer, int changed) {
        return new e0_2();
    }
}
