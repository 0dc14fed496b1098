// Stands in for Compose runtime's Recomposer (c = its lock, e = the close cause, u = its state flow).
package U0;

public class x0_2 {
    public final Object c = new Object();
    public Throwable e;
    public final ka.Y u = new ka.Y();
}
