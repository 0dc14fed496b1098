// Stand-in for CameraX's camera-pipe internals (renamed, not served): the camera host that DispatchTask kind 18 stops and releases.
package camera.core;

import android.os.HandlerThread;

import java.util.concurrent.Executor;

public class CameraHost {
    public camera.graph.LayoutNodeRef graph;
    public HandlerThread handlerThread;
    public Executor executor;
}
