// Stands in for a Compose runtime internal: a node holding a releasable handle (a).
package U0;

public final class Z_2 {
    public D1.b_2 a;
}
