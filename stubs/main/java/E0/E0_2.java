// Stands in for Compose foundation's ScrollState (renamed): inert, keeps its initial value.
package E0;

public final class E0_2 {
    public E0_2(int initial) {
    }
}
