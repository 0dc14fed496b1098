// Stands in for a renamed Flutter embedding handler used from API 28; it does nothing here.
package compat;

public final class Api28Handler {
    public final int flags;

    public Api28Handler(int flags) {
        this.flags = flags;
    }
}
