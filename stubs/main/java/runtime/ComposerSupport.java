// Stands in for Compose's Composer companion under another renamed name (U0.j holds the marker).
package runtime;

public final class ComposerSupport {
    public static final EmptyMarker empty = U0.j.a;
    /** empty under the names other callers read. */
    public static final EmptyMarker EMPTY = empty;
    public static final EmptyMarker Empty = empty;

    private ComposerSupport() {
    }
}
