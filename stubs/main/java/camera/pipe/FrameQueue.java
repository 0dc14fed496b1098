// Stand-in for CameraX's camera-pipe internals (renamed, not served): the frame queue, its buffered frame and pending frames under one lock.
package camera.pipe;

import java.util.ArrayDeque;

public class FrameQueue {
    public volatile boolean active;
    public final Object lock = new Object();
    public Object current;
    public int count;
    public final ArrayDeque<Object> pending = new ArrayDeque<>();
}
