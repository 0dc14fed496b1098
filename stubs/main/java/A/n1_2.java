// Stands in for a Compose runtime internal: BroadcastFrameClock (d = its lock, f = the frame awaiters).
package A;

public class n1_2 {
    public final Object d = new Object();
    public final java.util.List f = new java.util.ArrayList();
}
