// Stands in for a Compose UI text internal: Hyphens, boxed (a = its value).
package e2;

public final class d_2 {
    public final int a;

    public d_2(int value) {
        this.a = value;
    }
}
