// Stands in for a Compose UI semantics internal: SemanticsPropertiesKt's setters (inert: no semantics
// tree is built).
package R1;

public final class t_2 {
    private t_2() {
    }

    /** Sets an int-valued property (a role) on the receiver. */
    public static void a(v_2 receiver, int value) {
    }
}
