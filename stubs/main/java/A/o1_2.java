// Stands in for CameraX camera-camera2-pipe's renamed completion handler of a submitted still-capture
// request (not served). Called members only.
package A;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class o1_2 implements Function1<Throwable, Unit> {
    public o1_2(w1_2 owner, Object job, w1_2.Request request, w1_2.Camera camera, int kind) {
    }

    @Override
    public Unit invoke(Throwable cause) {
        return Unit.INSTANCE;
    }
}
