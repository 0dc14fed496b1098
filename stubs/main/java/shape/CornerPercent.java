// Stands in for Compose's CornerSize(percent) (inert; nothing is drawn).
package shape;

public final class CornerPercent {
    public final int percent;

    public CornerPercent(int percent) {
        this.percent = percent;
    }
}
