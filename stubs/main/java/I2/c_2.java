// Stands in for a renamed Material item delegate (not served): called members only.
package I2;

public class c_2 {
    public w2.b_2 c;
    public w2.b_2 d;

    /** Applies the paddings. */
    public void c() {
    }
}
