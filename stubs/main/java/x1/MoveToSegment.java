// Stands in for a Compose vector path node under another renamed name (x1.n_2 is the stand-in).
package x1;

public class MoveToSegment extends n_2 {
    public MoveToSegment(float x, float y) {
        super(x, y);
    }
}
