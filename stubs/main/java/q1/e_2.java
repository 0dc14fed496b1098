// Stands in for Compose UI geometry's Size, boxed (a = width's float bits in the high half, height's in the low half).
package q1;

public final class e_2 {
    public final long a;

    public e_2(long packed) {
        this.a = packed;
    }
}
