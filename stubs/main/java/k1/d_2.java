// Stands in for a Compose UI internal: Alignment under its renamed name (ui.LayoutAlignment is the
// stand-in).
package k1;

public interface d_2 extends ui.Alignment {
    // BiasAlignment: an alignment by horizontal and vertical bias (-1..1); an inert value here.
    final class Bias implements d_2 {
        public final float x;
        public final float y;

        public Bias(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
