// Stands in for a Compose UI text internal: FontWeight (inert; no text is drawn).
package X1;

public final class t_2 {
    public t_2(int weight) {
    }
}
