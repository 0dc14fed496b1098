// Stands in for a Compose UI text internal: FontStyle, boxed (a = 0 normal, 1 italic).
package X1;

public final class p_2 {
    public final int a;

    public p_2(int value) {
        this.a = value;
    }
}
