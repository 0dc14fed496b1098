// Stands in for a Compose vector path node under another renamed name (x1.n_2 is the stand-in).
package vector;

public class MoveToSegment extends x1.n_2 {
    public MoveToSegment(float x, float y) {
        super(x, y);
    }
}
