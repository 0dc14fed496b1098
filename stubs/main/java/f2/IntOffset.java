// Stands in for Compose UI's IntOffset, boxed (x and y in pixels).
package f2;

public final class IntOffset {
    public final int x;
    public final int y;

    public IntOffset(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
