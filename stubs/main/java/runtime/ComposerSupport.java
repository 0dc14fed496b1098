// Stands in for Compose's Composer companion under another renamed name (U0.j holds the marker).
package runtime;

public final class ComposerSupport {
    public static final EmptyMarker empty = U0.j.a;
    public static final EmptyMarker EMPTY = empty;

    private ComposerSupport() {
    }
}
