// Stands in for CameraX's ListFuture (renamed; CameraX is not served): completer is the one its
// resolver attached.
package futures;

public final class CombinedFuture {
    public resolve.FutureCompleter completer;
}
