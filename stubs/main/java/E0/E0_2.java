// Stands in for Compose foundation's ScrollState (renamed): inert, keeps its initial value.
package E0;

public final class E0_2 {
    public final U0.d0_2 a;

    public E0_2(int initial) {
        this.a = new U0.d0_2(initial);
    }
}
