// Stands in for Compose UI's ReusableGraphicsLayerScope under a renamed name: its shape (q), clip
// (r), size (s), density (t), layout direction (v) and outline (x).
package r1;

public class LayoutConfig {
    public Shape q;
    public boolean r;
    public long s;
    public Object t;
    public Object v;
    public Object x;

    /** Stands in for Compose UI's Shape: its outline for a size, layout direction and density (a). */
    public interface Shape {
        Object a(long size, Object layoutDirection, Object density);
    }
}
