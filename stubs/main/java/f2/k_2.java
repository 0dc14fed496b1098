// Stands in for a Compose UI unit internal: IntSize, boxed (a = width in the high half, height in
// the low half).
package f2;

public final class k_2 {
    public final long a;

    public k_2(long packed) {
        this.a = packed;
    }
}
