// Stands in for Compose's AndroidPath: an android.graphics.Path with the RectF it reuses (bounds); it is
// a Path (r1.h_2).
package graphics;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathBuilder extends r1.h_2 {
    public final Path path;
    public RectF bounds;

    public PathBuilder(Path path) {
        super(path);
        this.path = path;
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
