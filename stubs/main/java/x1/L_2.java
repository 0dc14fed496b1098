// Stands in for a Compose UI graphics internal: PathFillType's companion (a = NonZero).
package x1;

public final class L_2 {
    public static final int a = 0;

    private L_2() {
    }
}
