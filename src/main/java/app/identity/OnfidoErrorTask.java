/*
 * Reports an IllegalStateException with the message "Invalid response" to an OnfidoCallback when
 * run, so it can be posted to a handler. OnfidoResultHandler posts kind 1 for a result of the
 * wrong type, 2 for an unreadable state and 0 for an incomplete onfidoResponse; every kind reports
 * the same error.
 */
package app.identity;

public final class OnfidoErrorTask implements Runnable {
    public final int kind;
    public final OnfidoCallback callback;

    public OnfidoErrorTask(OnfidoCallback onfidoCallback, int i) {
        this.kind = i;
        this.callback = onfidoCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                IllegalStateException error = new IllegalStateException("Invalid response");
                OnfidoCallback onfidoCallback = this.callback;
                // Throws NullPointerException here if no callback was given, before any error is
                // reported.
                onfidoCallback.getClass();
                onfidoCallback.onVerifyOnfidoError(error);
                return;
            case 1:
                IllegalStateException error2 = new IllegalStateException("Invalid response");
                OnfidoCallback onfidoCallback2 = this.callback;
                onfidoCallback2.getClass();
                onfidoCallback2.onVerifyOnfidoError(error2);
                return;
            default:
                IllegalStateException error3 = new IllegalStateException("Invalid response");
                OnfidoCallback onfidoCallback3 = this.callback;
                onfidoCallback3.getClass();
                onfidoCallback3.onVerifyOnfidoError(error3);
                return;
        }
    }
}
