// Stands in for kotlinx.coroutines' flow NULL surrogate under its renamed name.
package flowinternal;

public final class NullMarkers {
    public static final markers.Marker NULL = new markers.Marker("NULL");

    private NullMarkers() {
    }
}
