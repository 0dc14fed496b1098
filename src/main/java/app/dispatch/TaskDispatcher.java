/*
 * Dispatcher holding an executor, a data store, a capture client, a TypefaceHolder named codec and
 * a clock, each set once by the constructor into a public final field; the class defines no
 * further behaviour.
 */
package app.dispatch;

import app.capture.CaptureStep;
import app.clients.ApiClients;
import app.clock.Clock;
import app.store.DataStore;
import app.typeface.TypefaceHolder;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TaskDispatcher implements Dispatcher {

    /**
     * Log records go under ApiClients' class name.
     */
    public static final Logger LOGGER = Logger.getLogger(ApiClients.class.getName());

    public final Executor executor;
    public final DataStore store;
    public final CaptureStep client;
    public final TypefaceHolder codec;
    public final Clock clock;

    public TaskDispatcher(
            Executor executor, DataStore store, CaptureStep client, TypefaceHolder codec, Clock clock) {
        this.executor = executor;
        this.store = store;
        this.client = client;
        this.codec = codec;
        this.clock = clock;
    }
}
