// Stands in for a renamed CameraX follow-up callable (not on Maven Central): answers the holder's value.
package La;

import java.util.concurrent.Callable;

public class x_2 implements Callable<Object> {
    public final X9.t_2 holder;

    public x_2(int kind, X9.t_2 holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        return holder.a;
    }
}
