// Stands in for a Compose UI vector internal: PathNode.RelativeVerticalTo.
package x1;

public class z_2 {
    public z_2(float dy) {
    }
}
