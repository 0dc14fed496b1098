// Stands in for Compose's PathFillType companion under another renamed name (x1.L_2): defaultCode =
// NonZero.
package x1;

public final class ReasonCode {
    public static final int defaultCode = L_2.a;

    private ReasonCode() {
    }
}
