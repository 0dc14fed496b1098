// Stands in for a Compose foundation internal: the corner-size defaults a RoundedCornerShape call
// reads (DEFAULT is the default-mask constant it loads).
package shape;

public final class CornerDefaults {
    public static final int DEFAULT = 0;

    private CornerDefaults() {
    }
}
