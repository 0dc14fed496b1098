// Stands in for a Compose UI unit internal: Density (K = fontScale, P = Dp.toPx, F = Int.toDp).
package f2;

public interface c_2 {
    float K();

    float P(float dp);

    /** density: the pixels of one dp. */
    default float a() {
        return P(1.0F);
    }

    /** Int.toDp: pixels over the density (the pixels of one dp). */
    default float F(int px) {
        return px / P(1.0F);
    }

    /** Int.toDp under another renamed name: F. */
    default float toDp(int px) {
        return F(px);
    }
}
