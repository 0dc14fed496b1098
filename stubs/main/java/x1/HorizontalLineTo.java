// Stands in for a Compose UI vector internal: PathNode.HorizontalTo.
package x1;

public class HorizontalLineTo {
    public HorizontalLineTo(float x) {
    }
}
