// Stands in for Compose UI's SemanticsProperties (renamed): the keys the shared lambdas set.
package R1;

public final class r_2 {
    public static final Object c = new Object();
    public static final Object p = new Object();
    public static final Object z = new Object();

    private r_2() {
    }
}
