/*
 * Captures a processor call so it can run later on another thread. The key, timestamp and event
 * are fixed at construction, and kind picks which processor method receives them when run
 * executes.
 */
package camera.capture;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final camera.usecase.CaptureProcessor owner;
    public final camera.usecase.CaptureKey key;
    public final long timestamp;
    public final app.camera.CaptureEvent event;

    public DeferredCall(camera.usecase.CaptureProcessor owner, camera.usecase.CaptureKey key, long timestamp, app.camera.CaptureEvent event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.timestamp = timestamp;
        this.event = event;
    }

    @Override
    public final void run() {
        // Kind 0 calls process; every other kind, negatives included, calls complete with the same
        // key, timestamp and event.
        switch (kind) {
            case 0:
                {
                    long timestamp = this.timestamp;
                    app.camera.CaptureEvent event = this.event;
                    owner.process(key, timestamp, event);
                    return;
                }
            default:
                {
                    long timestamp = this.timestamp;
                    app.camera.CaptureEvent event = this.event;
                    owner.complete(key, timestamp, event);
                    return;
                }
        }
    }
}
