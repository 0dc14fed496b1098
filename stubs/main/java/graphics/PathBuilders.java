// Stands in for Compose's AndroidPath_androidKt under another renamed name (graphics.PathFactory is the
// stand-in): Path().
package graphics;

public final class PathBuilders {
    private PathBuilders() {
    }

    public static PathBuilder create() {
        return PathFactory.create();
    }
}
