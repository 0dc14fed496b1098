// Stands in for Compose foundation's Arrangement: a Start (horizontal), b Top (vertical); inert.
package I0;

public final class h_2 {
    public static final Object a = new Object();
    public static final Object b = new Object();

    private h_2() {
    }
}
