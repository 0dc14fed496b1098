// Stands in for a Compose UI text internal: the savers of value classes (b = restore).
package U1;

public final class K_2 {
    public final W9.c_2 b;

    public K_2(W9.c_2 restore) {
        this.b = restore;
    }
}
