// Stands in for a Compose UI vector internal: VectorApplier, the applier of a vector's groups (inert).
package x1;

public class D_2 {
    public final c_2 root;

    public D_2(c_2 root) {
        this.root = root;
    }
}
