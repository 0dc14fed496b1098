package app.identity;

/**
 * Posted to report a failed iProov request: kinds 3 and 5 to the verify token callback (posting an
 * error, sending the token request), kind 4 to the capture step validating a token.
 */
public final class PageTypeMapping implements Runnable {
    public final int kind;
    public final Object callback;
    public final Throwable error;

    public PageTypeMapping(int kind, Object callback, Throwable error) {
        this.kind = kind;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                ((CaptureStep) this.callback).onValidateIProovVerifyTokenError(this.error);
                return;
            default:
                ((VerifyTokenCallback) this.callback).onRetrieveIProovVerifyTokenError(this.error);
                return;
        }
    }
}
