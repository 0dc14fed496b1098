// Stands in for a Compose UI text internal: TextRange, boxed.
package U1;

public final class U_2 {
    public U_2(long packed) {
    }
}
