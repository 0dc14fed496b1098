// Stand-in for CameraX's camera-pipe internals (renamed, not served): the use-case coordinator, released once, closing its owner's active session.
package camera.usecase;

import java.util.concurrent.atomic.AtomicReference;

public class UseCaseCoordinator {
    public final Object lock = new Object();
    public boolean released;
    public Owner owner;

    public static class Owner {
        public final AtomicReference<camera.impl.SessionHandle> activeSession = new AtomicReference<>();
    }
}
