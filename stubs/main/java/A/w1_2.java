// Stands in for CameraX camera-camera2-pipe's renamed still-capture request control (not served):
// its lock (c), the camera it submits to (d), the queue of pending requests (e). Called members only.
package A;

import java.util.ArrayDeque;
import java.util.Queue;

public class w1_2 {
    public final RequestLock c = new RequestLock();
    public Camera d;
    public final Queue<Request> e = new ArrayDeque<>();

    /** Submits a pending request to the camera; the returned job is the request's completion. */
    public static Object a(w1_2 owner, Request request, Camera camera) {
        return request.d;
    }

    /** The camera that takes the requests; i says whether it is open for them. */
    public interface Camera {
        boolean i();
    }

    /** A pending capture request and its completion (d). */
    public static class Request {
        public final ha.r_2 d = new ha.r_2();
    }
}
