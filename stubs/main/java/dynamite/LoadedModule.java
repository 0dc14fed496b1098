// Stands in for Play services' dynamite module result (renamed; not served): the module and its version.
package dynamite;

public final class LoadedModule {
    public final Object handle;
    public final int version;

    public LoadedModule(Object handle, int version) {
        this.handle = handle;
        this.version = version;
    }
}
