// Stands in for Material's ElevationDefaults specs (renamed): a incoming, b outgoing, c hovered outgoing
// (Material's tweens of 120, 150 and 120 ms; the easings are inert here).
package S0;

public final class f_2 {
    public static final z0.j0_2 a = new z0.j0_2(120, 0, z0.v_2.d);
    public static final z0.j0_2 b = new z0.j0_2(150, 0, z0.v_2.d);
    public static final z0.j0_2 c = new z0.j0_2(120, 0, z0.v_2.d);

    private f_2() {
    }
}
