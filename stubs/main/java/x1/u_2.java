// Stands in for a Compose UI vector internal: PathNode.RelativeLineTo.
package x1;

public class u_2 {
    public u_2(float dx, float dy) {
    }
}
