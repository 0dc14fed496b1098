// Stands in for CameraX's renamed output close listener (not on Maven Central).
package a0;

public class i implements Runnable {
    public i(l_2 target, int kind) {
    }

    @Override
    public void run() {
    }
}
