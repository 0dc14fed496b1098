package app.lifecycle;

import app.identity.ClientServerSession;

import nl.galtatia.iddoc.connector.api.FinishCallback;
import nl.galtatia.iddoc.connector.api.FinishResponse;
import nl.galtatia.mrtd.util.SuccessHandler;

/**
 * Kind 7 receives the server's answer to finishing a session; its content is not read, and the
 * callback is told the session finished.
 */
public final class LifecycleCallback implements SuccessHandler {
    public final int kind;
    public final ClientServerSession session;
    public final FinishCallback callback;

    public LifecycleCallback(int kind, ClientServerSession session, FinishCallback callback) {
        this.kind = kind;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        callback.onFinishResult(new FinishResponse());
    }
}
