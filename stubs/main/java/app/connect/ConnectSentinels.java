// Stands in for the kotlinx.coroutines channel internals' sentinels (renamed; private there, so not
// handed on): NONE marks a receive that got no element.
package app.connect;

public final class ConnectSentinels {
    public static final Object NONE = new Object();

    private ConnectSentinels() {
    }
}
