// Stands in for a Compose UI vector internal: PathNode.RelativeCurveTo.
package x1;

public class CurveToSegment {
    public CurveToSegment(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    }
}
