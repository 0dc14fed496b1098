// Stands in for Compose foundation's default BringIntoViewSpec (renamed, c): inert.
package F0;

public final class b_2 {
    public static final b_2 c = new b_2();

    private b_2() {
    }
}
