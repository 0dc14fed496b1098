// Stands in for a Compose runtime internal: the Recomposer-side registry of running jobs (k = its lock, w = the jobs).
package A;

public class i2_2 {
    public final Object k = new Object();
    public final java.util.Set w = new java.util.LinkedHashSet();
}
