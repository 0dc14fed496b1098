// Stands in for Compose UI's Density(density, fontScale) implementation.
package f2;

public final class d_2 implements c_2 {
    public final float density;
    public final float fontScale;

    public d_2(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float K() {
        return fontScale;
    }

    @Override
    public float P(float dp) {
        return dp * density;
    }
}
