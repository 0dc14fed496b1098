// Stands in for a Compose runtime internal: the Composer companion holding the empty-slot marker.
package U0;

public final class j {
    public static final e_2 a = new e_2();
}
