// Stands in for a Compose UI vector internal: PathNode.RelativeReflectiveCurveTo.
package vector;

public class DataQuery {
    public DataQuery(float dx1, float dy1, float dx2, float dy2) {
    }
}
