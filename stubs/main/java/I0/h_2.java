// Stands in for Compose foundation's Arrangement: a Start (horizontal), b Top (vertical); inert.
package I0;

public final class h_2 {
    public static final e_2 a = new e_2();
    public static final f_2 b = new f_2();

    private h_2() {
    }

    /** spacedBy (inert). */
    public static d_2 g(float space) {
        return new d_2();
    }

    /** e and d: further arrangements (inert values). */
    public static final b_2 e = new b_2();
    public static final d_2 d = new d_2();

    /** Center (inert). */
    public static final d_2 c = new d_2();

    /** spacedBy(space, alignment) (inert). */
    public static d_2 h(float space, Object alignment) {
        return new d_2();
    }
}
