// Stands in for Compose material's HorizontalDivider (render; inert: nothing is drawn).
package material;

public final class LineDivider {
    private LineDivider() {
    }

    public static void render(k1.l_2 modifier, float thickness, long color, U0.k_2 composer, int changed) {
    }
}
