// Stands in for a Compose foundation layout internal: the union of two WindowInsets.
package I0;

public class G_2 implements n0_2 {
    public final n0_2 a;
    public final n0_2 b;

    public G_2(n0_2 first, n0_2 second) {
        this.a = first;
        this.b = second;
    }
}
