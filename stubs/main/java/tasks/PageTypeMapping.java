// Stands in for ML Kit's renamed event-send task (not served): sends one event with the
// component's version through its logger.
package tasks;

public final class PageTypeMapping implements Runnable {
    public final camerax.support.ImageEventLogger logger;
    public final app.identity.MrzTextBinding event;
    public final String version;

    public PageTypeMapping(camerax.support.ImageEventLogger logger, app.identity.MrzTextBinding event, String version) {
        this.logger = logger;
        this.event = event;
        this.version = version;
    }

    @Override
    public void run() {
        logger.send(event, version);
    }
}
