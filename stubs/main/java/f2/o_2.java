// Stands in for a Compose UI unit internal: TextUnitType, boxed (a = its type bits).
package f2;

public final class o_2 {
    public final long a;

    public o_2(long type) {
        this.a = type;
    }
}
