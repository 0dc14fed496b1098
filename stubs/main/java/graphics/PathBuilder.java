// Stands in for Compose's AndroidPath: an android.graphics.Path with the RectF it reuses.
package graphics;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathBuilder {
    public final Path path;
    public RectF rect;

    public PathBuilder(Path path) {
        this.path = path;
    }
}
