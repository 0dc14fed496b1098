// Stands in for a renamed CameraX follow-up callable (not on Maven Central): answers the holder's value.
package La;

import java.util.concurrent.Callable;

public class x_2 implements Callable<Object> {
    public final kotlin.jvm.internal.Ref.ObjectRef holder;

    public x_2(int kind, kotlin.jvm.internal.Ref.ObjectRef holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        return holder.element;
    }
}
