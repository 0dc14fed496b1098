// Stands in for a Compose UI semantics internal: SemanticsPropertiesKt's setters (inert: no semantics
// tree is built).
package R1;

public final class t_2 {
    /** The setters' delegated property references (not read: no semantics tree). */
    public static final da.d_2[] a = new da.d_2[14];

    private t_2() {
    }

    /** Sets an int-valued property (a role) on the receiver. */
    public static void a(v_2 receiver, int value) {
    }
}
