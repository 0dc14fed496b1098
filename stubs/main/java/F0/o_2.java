// Stands in for Compose foundation's DefaultScrollableState scroll scope (inert: no scroll runs here).
package F0;

public final class o_2 {
    public final Object state;

    public o_2(Object state) {
        this.state = state;
    }
}
