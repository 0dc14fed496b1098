// Stands in for Compose UI's Constraints, boxed (a = the packed value, as units.ConstraintBits reads it).
package f2;

public final class a_2 {
    public final long a;

    public a_2(long packed) {
        this.a = packed;
    }
}
