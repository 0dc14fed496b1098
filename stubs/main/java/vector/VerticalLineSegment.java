// Stands in for Compose's PathNode.VerticalTo under another renamed name (x1.A_2 is the stand-in).
package vector;

public class VerticalLineSegment extends x1.A_2 {
    public VerticalLineSegment(float y) {
        super(y);
    }
}
