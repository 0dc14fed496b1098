// Stands in for Compose's PathNode.RelativeCurveTo under another renamed name (x1.CurveToSegment).
package vector;

public class DateInputUiState extends x1.CurveToSegment {
    public DateInputUiState(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(dx1, dy1, dx2, dy2, dx3, dy3);
    }
}
