// Stands in for CameraX camera-camera2-pipe's renamed coroutine adapters (not served): c is
// propagateTo, completing destination the way source completes.
package P5;

import kotlin.Unit;

import ha.r_2;

public final class g4_2 {
    private g4_2() {
    }

    public static void c(r_2 source, r_2 destination) {
        source.invokeOnCompletion(cause -> {
            if (cause == null) {
                destination.Y(source.getCompleted());
            } else {
                destination.l0(cause);
            }
            return Unit.INSTANCE;
        });
    }
}
