// Stands in for a Compose vector path node under another renamed name (x1.u_2 is the stand-in).
package vector;

public class LineSegment extends x1.u_2 {
    public LineSegment(float dx, float dy) {
        super(dx, dy);
    }
}
