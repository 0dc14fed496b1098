/*
 * Coroutine block that sends one state change to every listener held by a CameraListenerRegistry.
 * A call to l makes a fresh copy through n with the new continuation and runs t on it. t rethrows
 * a failed result and then walks the registry's shared listeners collection in iteration order,
 * passing the same request.a to each.
 */
package app.camera;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ListenerNotifier extends N9.j implements W9.e_2 {
    public final CameraListenerRegistry owner;
    public final D.c_2 request;

    public ListenerNotifier(CameraListenerRegistry owner, D.c_2 request, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object l(Object p1, Object p2) {
        return ((ListenerNotifier) n((ha.z_2) p1, (Continuation) p2)).t(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Object obj, Continuation continuation) {
        return new ListenerNotifier(owner, request, continuation);
    }

    @Override
    public final Object t(Object obj) {
        M9.h_2.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // The registry's live collection is iterated directly, without a copy, so every listener
        // present during the walk receives the value.
        Iterator iterator = owner.listeners.iterator();
        X9.j.d(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            ((CameraStateListener) iterator.next()).onStateChanged(request.a);
        }
        return Unit.INSTANCE;
    }
}
