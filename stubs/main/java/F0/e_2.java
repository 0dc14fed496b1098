// Stands in for Compose foundation's BringIntoViewSpec for TV devices (renamed, b): inert.
package F0;

public final class e_2 {
    public static final e_2 b = new e_2();

    private e_2() {
    }
}
