// Stand-in for CameraX's camera-pipe internals (renamed, not served): an executor whose shutdown is checked under its own lock.
package camera.core;

import java.util.concurrent.ExecutorService;

public class LockedExecutor {
    public final Object lock = new Object();
    public ExecutorService delegate;
}
