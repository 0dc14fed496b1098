// Stands in for a Compose UI internal: BiasAlignment (horizontal and vertical bias from -1 to 1), an
// Alignment under its renamed name (ui.LayoutAlignment is the stand-in); inert, nothing is laid out.
package k1;

public class d_2 implements ui.Alignment {
    public final float a;
    public final float b;

    public d_2(float horizontalBias, float verticalBias) {
        this.a = horizontalBias;
        this.b = verticalBias;
    }

    public d_2() {
        this(0.0F, 0.0F);
    }

    // BiasAlignment: an alignment by horizontal and vertical bias (-1..1); an inert value here.
    public static final class Bias extends d_2 {
        public final float x;
        public final float y;

        public Bias(float x, float y) {
            super(x, y);
            this.x = x;
            this.y = y;
        }
    }
}
