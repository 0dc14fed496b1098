// Stands in for Compose UI's Placeable.PlacementScope (a0 = roundToPx; the static place helpers are inert: nothing is laid out).
package I1;

public abstract class L_2 {
    /** motionFrameOfReferencePlacement. */
    public boolean a;

    public abstract int a0(float dp);

    public static void g(L_2 scope, M_2 placeable, int x, int y) {
    }

    public static void i(L_2 scope, M_2 placeable, long position) {
    }

    public static void j(L_2 scope, M_2 placeable, int x, int y) {
    }

    public static void k(L_2 scope, M_2 placeable, int x, int y) {
    }

    public static void o(L_2 scope, M_2 placeable, int x, int y, Object layerBlock, int mask) {
    }
}
