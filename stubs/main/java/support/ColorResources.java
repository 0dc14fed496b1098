// Stands in for Compose's colorResource: no host context is provided to the stand-in composer, so the
// color is Color.Unspecified (16); colors only paint, and nothing is drawn.
package support;

public final class ColorResources {
    private ColorResources() {
    }

    public static long colorResource(runtime.Composer composer, int id) {
        return 16L;
    }
}
