// Stands in for a renamed CameraX runnable (not on Maven Central): kind, target and argument.
package La;

public class o_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public o_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
    }
}
