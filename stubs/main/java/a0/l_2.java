// Stands in for CameraX's renamed SurfaceProcessorNode output consumer (not on Maven Central).
package a0;

public class l_2 {
    public n_2 q;
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> o;

    public void d() throws Q.Z_2 {
    }
}
