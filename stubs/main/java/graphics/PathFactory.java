// Stands in for Compose's AndroidPath_androidKt: Path() and the direction's android value.
package graphics;

import android.graphics.Path;

public final class PathFactory {
    private PathFactory() {
    }

    public static PathBuilder create() {
        return new PathBuilder(new Path());
    }

    public static Path.Direction toDirection(PathDirection direction) {
        return direction == PathDirection.CounterClockwise ? Path.Direction.CCW : Path.Direction.CW;
    }
}
