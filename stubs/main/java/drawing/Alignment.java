// Stands in for Compose's DrawScope companion (defaultStyle = Fill; inert).
package drawing;

public final class Alignment {
    public static final Object defaultStyle = new Object();

    private Alignment() {
    }
}
