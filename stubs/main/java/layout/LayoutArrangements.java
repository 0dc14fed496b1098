// Stands in for Compose foundation's Arrangement under another renamed name (top = Arrangement.Top; inert).
package layout;

public final class LayoutArrangements {
    public static final Object top = new Object();

    private LayoutArrangements() {
    }
}
