// Stands in for a renamed Compose internal (not served): holds D0.b_2's default (a); inert.
package D0;

public final class e_2 {
    public static final b_2 a = new b_2();

    private e_2() {
    }
}
