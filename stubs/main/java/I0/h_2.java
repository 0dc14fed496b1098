// Stands in for Compose foundation's Arrangement: a Start (horizontal), b Top (vertical); inert.
package I0;

public final class h_2 {
    public static final e_2 a = new e_2();
    public static final Object b = new Object();

    private h_2() {
    }

    /** spacedBy (inert). */
    public static g_2 g(float space) {
        return new g_2();
    }
}
