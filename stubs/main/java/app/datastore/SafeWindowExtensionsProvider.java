// Stands in for AndroidX window's SafeWindowExtensionsProvider (internal, not served in the
// version on the class path): the class loader through which it checks the extensions classes.
package app.datastore;

public class SafeWindowExtensionsProvider {
    public final ClassLoader classLoader;

    public SafeWindowExtensionsProvider(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
