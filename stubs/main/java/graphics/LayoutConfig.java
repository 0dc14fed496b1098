// Stands in for Compose's GraphicsLayerScope under a renamed name: the layer's translation that a
// graphics-layer block sets (kept, not applied, as nothing is drawn).
package graphics;

public class LayoutConfig {
    private float x;
    private float y;

    public final void setX(float x) {
        this.x = x;
    }

    public final void setY(float y) {
        this.y = y;
    }
}
