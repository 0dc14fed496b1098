// Stands in for a Compose UI text internal: BaselineShift, boxed (inert; no text is drawn).
package e2;

public final class a_2 {
    public final float a;

    public a_2(float multiplier) {
        this.a = multiplier;
    }
}
