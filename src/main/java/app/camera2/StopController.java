/*
 * Holds the stop parameters for a capture loop, namely an exit condition, an optional maximum
 * count and an optional timeout, together with a queue for posting results. reset, cancel and
 * close each post the same ScreenResult(3, null) to that queue.
 */
package app.camera2;

import camera.capture.PassportReadMapper;
import camera.control.RequestHandle;
import camera.control.ResultSnapshot;
import camera.control.ScreenResult;

import util.async.RenderContext;
import functions.EventMapper;

import java.util.Map;

public final class StopController implements FontStyle {
    public final RenderContext queue;
    public final EventMapper exitCondition;
    public final Integer maxCount;
    public final Long timeoutMillis;
    public RequestHandle pendingRequest;
    public volatile Long cachedTimestamp;
    public volatile ResultSnapshot cachedResult;

    /**
     * maxCount and timeoutMillis may be null, and each instance gets its own new RenderContext
     * queue.
     */
    public StopController(EventMapper exitCondition, Integer maxCount, Long timeoutMillis) {
        this.exitCondition = exitCondition;
        this.maxCount = maxCount;
        this.timeoutMillis = timeoutMillis;
        this.queue = new RenderContext();
    }

    /**
     * Wraps the map in PassportReadMapper(14, map) to use as the exit condition, with no count or
     * timeout limit.
     */
    public StopController(Map map) {
        this(new PassportReadMapper(14, map), null, null);
    }

    @Override
    public final void reset() {
        this.queue.post(new ScreenResult(3, null));
    }

    @Override
    public final void cancel() {
        this.queue.post(new ScreenResult(3, null));
    }

    @Override
    public final void close() {
        this.queue.post(new ScreenResult(3, null));
    }
}
