// Stands in for a Compose UI vector internal: PathNode.RelativeReflectiveCurveTo (nothing is drawn).
package vector;

public class PathRelativeReflectiveCurveTo {
    public PathRelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
    }
}
