// Stands in for Compose UI unit's DpOffset, boxed (a = x's float bits in the high half, y's in the low half).
package f2;

public final class g_2 {
    public final long a;

    public g_2(long packed) {
        this.a = packed;
    }
}
