/*
 * Two-argument suspend lambda bound to one CameraSession. Each invoke builds a fresh copy through
 * create and runs its body at once, and the body returns Unit without suspending.
 */
package camera.capture;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import camera.impl.SessionHandle;
import coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineIntrinsics;

// Coroutine body that closes the session's handle, if one is open.
public final class SessionCloser extends SuspendLambda implements Function2 {
    public final CameraSession owner;

    public SessionCloser(CameraSession cameraSession, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.owner = cameraSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the owner carries over, so every copy reads the session's handle as it is when the
        // body runs.
        return new SessionCloser(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionCloser) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown here, before the handle is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        SessionHandle sessionHandle = this.owner.handle;
        if (sessionHandle != null) {
            sessionHandle.close();
        }
        return Unit.INSTANCE;
    }
}
