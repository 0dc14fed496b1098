// Stands in for CameraX's renamed Futures (not on Maven Central): called members only.
package V;

public final class g_2 {
    /** An already completed future holding value. */
    public static H6.d_2 d(Object value) {
        return new i(0, value);
    }
}
