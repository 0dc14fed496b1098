// Stands in for a Compose UI vector internal: PathNode.VerticalTo.
package x1;

public class A_2 {
    public A_2(float y) {
    }
}
