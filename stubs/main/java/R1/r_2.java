// Stands in for a Compose UI semantics internal: SemanticsProperties, the property keys (inert: no
// semantics tree is built).
package R1;

public final class r_2 {
    public static final Object c = new Object();
    public static final Object h = new Object();
    public static final Object m = new Object();
    public static final Object n = new Object();
    public static final Object p = new Object();
    public static final Object v = new Object();
    public static final Object w = new Object();
    public static final Object z = new Object();

    private r_2() {
    }
}
