// Stands in for a Compose foundation layout internal: columnMeasurePolicy (inert: nothing is measured).
package I0;

public final class z_2 {
    private z_2() {
    }

    public static B_2 a(Object verticalArrangement, Object horizontalAlignment, U0.k_2 composer, int changed) {
        return new B_2();
    }
}
