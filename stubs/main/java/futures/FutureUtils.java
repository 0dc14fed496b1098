// Stands in for CameraX's Futures (renamed; CameraX is not served): immediate is a future already
// done with the value.
package futures;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static concurrent.FutureResult immediate(Object value) {
        concurrent.FutureResult future = new concurrent.FutureResult();
        future.set(value);
        return future;
    }
}
