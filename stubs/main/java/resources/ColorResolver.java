// Stands in for Compose's colorResource under another renamed name (support.ColorResources is the stand-in).
package resources;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static long resolveColor(runtime.Composer composer, int id) {
        return support.ColorResources.colorResource(composer, id);
    }
}
