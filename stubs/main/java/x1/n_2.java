// Stands in for a Compose UI vector internal: PathNode.MoveTo.
package x1;

public class n_2 {
    public n_2(float x, float y) {
    }
}
