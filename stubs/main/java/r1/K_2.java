// Stands in for a Compose UI graphics internal: Shadow (a = color, b = offset, c = blur radius).
package r1;

public final class K_2 {
    public final long a;
    public final long b;
    public final float c;

    public K_2(long color, long offset, float blurRadius) {
        this.a = color;
        this.b = offset;
        this.c = blurRadius;
    }
}
