// Stands in for the button content paddings in dp (a horizontal, b vertical); the tree gives none: 8, the caller's worked example.
package S0;

public final class b_2 {
    public static final float a = 8.0F;
    public static final float b = 8.0F;

    private b_2() {
    }
}
