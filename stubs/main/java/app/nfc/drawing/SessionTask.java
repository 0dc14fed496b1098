// Stands in for a renamed library internal: the suspend block a connection plugin's interceptor
// starts for a session (made with its continuation, configuration, session and kind; it runs nothing here).
package app.nfc.drawing;

public final class SessionTask {
    public final Object continuation;
    public final app.connect.ConnectConfig config;
    public final sessions.ConnectSession session;
    public final int kind;

    public SessionTask(Object continuation, app.connect.ConnectConfig config, sessions.ConnectSession session, int kind) {
        this.continuation = continuation;
        this.config = config;
        this.session = session;
        this.kind = kind;
    }
}
