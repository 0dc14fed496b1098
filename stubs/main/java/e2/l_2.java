// Stands in for a Compose UI text internal: TextDecoration, boxed (inert; no text is drawn).
package e2;

public final class l_2 {
    public l_2(int mask) {
    }
}
