package camera.capture;

/**
 * Posted to answer a failed camera plugin call: kind 14 hands the error code and the exception's
 * message to the call's result, held in b as CameraCallbackRunnable's kind 2 does.
 */
public final class OnfidoCallback implements Runnable {
    public final int kind;
    public final F7.h_2 result;
    public final String errorCode;
    public final Exception error;

    public OnfidoCallback(F7.h_2 result, String errorCode, Exception error, int kind) {
        this.kind = kind;
        this.result = result;
        this.errorCode = errorCode;
        this.error = error;
    }

    @Override
    public final void run() {
        ((F7.h_2) this.result.b).error(this.errorCode, this.error.getMessage(), null);
    }
}
