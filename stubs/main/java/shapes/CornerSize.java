// Stands in for Compose's CornerSize (a fixed size in pixels; inert).
package shapes;

public final class CornerSize {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }
}
