// Stands in for CameraX's renamed CameraControl.OperationCanceledException (not on Maven Central).
package K;

public class n_2 extends Exception {
    public n_2(String message) {
        super(message);
    }
}
