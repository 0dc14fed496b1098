// Stands in for a renamed internal object that a shared lambda touches (f); not served.
package F8;

public final class w_2 {
    public static final w_2 f = new w_2();

    private w_2() {
    }
}
