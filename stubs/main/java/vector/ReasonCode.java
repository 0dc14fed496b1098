// Stands in for Compose's PathFillType companion under another renamed name (x1.L_2): DEFAULT = NonZero.
package vector;

public final class ReasonCode {
    public static final int DEFAULT = x1.L_2.a;

    private ReasonCode() {
    }
}
