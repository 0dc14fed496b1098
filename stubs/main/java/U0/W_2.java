// Stands in for a Compose runtime internal: the snapshot state observer (c = scopes by value, d = pending notifications, e = invalidated scopes).
package U0;

public class W_2 {
    public final w0.F_2 c = new w0.F_2();
    public final java.util.List d = new java.util.ArrayList();
    public final w0.G_2 e = new w0.G_2();
}
