// Stands in for a Compose UI vector internal: PathNode.ReflectiveCurveTo (nothing is drawn).
package vector;

public class PathReflectiveCurveTo {
    public PathReflectiveCurveTo(float x1, float y1, float x2, float y2) {
    }
}
