// Stand-in for CameraX's camera-pipe internals (renamed, not served): what the camera host stops once (frame queue, presence source, use-case
// coordinator made on first use).
package camera.graph;

import java.util.concurrent.atomic.AtomicBoolean;

public class LayoutNodeRef {
    public final AtomicBoolean stopped = new AtomicBoolean();
    public camera.pipe.FrameQueue pipe;
    public camera.presence.PresenceSource presence;
    public lang.Lazy2 lazyController;
}
