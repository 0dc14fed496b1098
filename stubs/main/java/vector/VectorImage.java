// Stands in for Compose's ImageVector under another renamed name (x1.f_2 is the stand-in).
package vector;

public class VectorImage extends x1.f_2 {
    public VectorImage(String name, float defaultWidth, float defaultHeight) {
        super(name, defaultWidth, defaultHeight);
    }
}
