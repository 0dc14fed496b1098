// Stands in for a Compose vector path node under another renamed name (x1.m_2 is the stand-in).
package x1;

public class LineToSegment extends m_2 {
    public LineToSegment(float x, float y) {
        super(x, y);
    }
}
