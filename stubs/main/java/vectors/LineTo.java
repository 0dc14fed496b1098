// Stands in for a Compose vector path node under another renamed name (x1.m_2 is the stand-in).
package vectors;

public class LineTo extends x1.m_2 {
    public LineTo(float x, float y) {
        super(x, y);
    }
}
