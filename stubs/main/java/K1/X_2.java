// Stands in for Compose UI's ModifierNodeElement (d = create, e = update).
package K1;

public abstract class X_2 {
    public abstract k1.k_2 d();

    public abstract void e(k1.k_2 node);
}
