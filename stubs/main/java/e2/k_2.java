// Stands in for a Compose UI text internal: TextAlign, boxed (a = its value).
package e2;

public final class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }
}
