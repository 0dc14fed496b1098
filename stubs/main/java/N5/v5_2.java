// Stands in for a Compose text internal: the placements of inline content (d: the measured placeables with their offsets; inert here: nothing is measured, so none).
package N5;

public final class v5_2 {
    private v5_2() {
    }

    public static java.util.ArrayList d(java.util.List measurables, Object node) {
        return null;
    }
}
