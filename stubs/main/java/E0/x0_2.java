// Stands in for Compose foundation's OverscrollConfiguration (renamed): glow colour a, padding b.
package E0;

public final class x0_2 {
    public final long a;
    public final Object b;

    public x0_2(long a, Object b) {
        this.a = a;
        this.b = b;
    }
}
