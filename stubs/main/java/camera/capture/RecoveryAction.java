// Stands in for a CameraX capture pipeline internal under a renamed name (not served here): the
// recovery coroutine launched for a failed request; no camera is there to retry it, so it ends at once.
package camera.capture;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class RecoveryAction implements Function2<Object, Object, Object> {
    public RecoveryAction(RecoveryOwner owner, ProcessingContext context, CaptureRequest2 request, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
