// Stands in for Compose UI's geometry Rect under a renamed name: its left, top, right and bottom.
package q1;

public final class ColorState {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public ColorState(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
