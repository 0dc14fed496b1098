// Stands in for a Compose UI text internal: TextDecoration, boxed (inert; no text is drawn).
package e2;

public final class l_2 {
    /** Underline (mask 1). */
    public static final l_2 c = new l_2(1);

    public final int a;

    public l_2(int mask) {
        this.a = mask;
    }
}
