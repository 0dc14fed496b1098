// Stands in for ML Kit's renamed event logger (not served; its Firelog upload has no place here):
// when each event type was last logged, the version option and component name, and send, which
// writes an event to the Android log.
package camerax.support;

import android.util.Log;

import java.util.HashMap;

public final class ImageEventLogger {
    public final entries.AbstractIndexedEntry versionEntry = new entries.AbstractIndexedEntry(null);
    public final HashMap<EventType, Long> lastLogTimes = new HashMap<>();
    public final String componentName = "vision-common";
    public final QueryRequest request;

    public ImageEventLogger(QueryRequest request) {
        this.request = request;
    }

    public void send(app.identity.MrzTextBinding event, String version) {
        Log.d("MLKitLogger", componentName + " " + version + ": "
                + ((camera.capture.ObservableHolder) event.getFirst()).value);
    }
}
