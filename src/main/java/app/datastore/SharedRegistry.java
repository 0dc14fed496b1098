/*
 * Each instance holds a dispatcher and a scope built from DispatchLambda(28), plus a static
 * insertion-ordered set and a static lock object shared by every instance.
 */
package app.datastore;

import camera.capture.DispatchLambda;
import camera.capture.SwitchTask;

import java.util.LinkedHashSet;

public final class SharedRegistry {
    public static final LinkedHashSet registry = new LinkedHashSet<>();
    public final SwitchTask dispatcher;
    public final W9.c_2 scope;
    public static final Object lock = new Object();

    public SharedRegistry(SwitchTask dispatcher) {
        this.scope = new DispatchLambda(28);
        this.dispatcher = dispatcher;
    }
}
