// Stands in for a Compose UI vector internal: PathNode.CurveTo (nothing is drawn).
package vector;

public class PathCurveTo {
    public PathCurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
    }
}
