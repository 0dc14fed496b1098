// Stands in for Compose UI unit's IntOffset, boxed (a = x in the high half, y in the low half).
package f2;

public final class i {
    public final long a;

    public i(long packed) {
        this.a = packed;
    }
}
