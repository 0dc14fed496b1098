// Stands in for ML Kit's renamed holder of its event loggers (not served): made lazily by
// camera.image.InputImage under this class's lock.
package camerax.support;

public final class QueryRequestHolder {
    public static cache.InstanceCache instances;

    private QueryRequestHolder() {
    }
}
