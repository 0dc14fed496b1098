// Stands in for CameraX's renamed ImageCaptureException (not on Maven Central).
package K;

public class f0_2 extends Exception {
    public final int a;

    public f0_2(int code, String message, Throwable cause) {
        super(message, cause);
        this.a = code;
    }
}
