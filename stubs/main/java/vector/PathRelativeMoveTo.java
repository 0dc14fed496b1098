// Stands in for a Compose UI vector internal: PathNode.RelativeMoveTo (nothing is drawn).
package vector;

public class PathRelativeMoveTo {
    public PathRelativeMoveTo(float dx, float dy) {
    }
}
