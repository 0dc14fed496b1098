// Stands in for a Compose vector path node under another renamed name (x1.z_2 is the stand-in).
package path;

public class HorizontalLineSegment extends x1.z_2 {
    public HorizontalLineSegment(float dy) {
        super(dy);
    }
}
