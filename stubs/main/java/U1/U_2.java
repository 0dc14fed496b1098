// Stands in for a Compose UI text internal: TextRange, boxed.
package U1;

public final class U_2 {
    public final long a;

    public U_2(long packed) {
        this.a = packed;
    }
}
