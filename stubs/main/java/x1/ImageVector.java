// Stands in for Compose's ImageVector under another renamed name (x1.f_2 is the stand-in; callers take
// it as vector.VectorImage too).
package x1;

public class ImageVector extends vector.VectorImage {
    public ImageVector(String name, float defaultWidth, float defaultHeight) {
        super(name, defaultWidth, defaultHeight);
    }
}
