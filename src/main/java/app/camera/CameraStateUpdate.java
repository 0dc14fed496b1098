/*
 * Coroutine block that tells a CameraStateObserver about one state change. A call to l casts its
 * first argument to ha.z_2, makes a fresh copy through n bound to the given continuation, and runs
 * t on that copy. t rethrows a failed result and then passes request.a to owner.onStateChanged.
 */
package app.camera;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CameraStateUpdate extends N9.j implements W9.e_2 {
    public final CameraStateObserver owner;
    public final D.c_2 request;

    public CameraStateUpdate(CameraStateObserver owner, D.c_2 request, Continuation continuation) {
        // The arity 2 passed to the superclass matches the two arguments that l receives.
        super(2, continuation);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object l(Object p1, Object p2) {
        return ((CameraStateUpdate) n((ha.z_2) p1, (Continuation) p2)).t(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Object obj, Continuation continuation) {
        // Each run gets its own instance bound to the new continuation, which shares the same
        // owner and request.
        return new CameraStateUpdate(owner, request, continuation);
    }

    @Override
    public final Object t(Object obj) {
        M9.h_2.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        owner.onStateChanged(request.a);
        return Unit.INSTANCE;
    }
}
