// Stands in for Material3's Icon of an ImageVector under a renamed name (Q0.v_2.b is the stand-in).
package app.animation2;

public final class ImageAnimation {
    private ImageAnimation() {
    }

    public static void Icon(x1.f_2 imageVector, k1.l_2 modifier, long tint, U0.k_2 composer, int changed, int defaults) {
        Q0.v_2.b(imageVector, modifier, tint, composer, changed, defaults);
    }
}
