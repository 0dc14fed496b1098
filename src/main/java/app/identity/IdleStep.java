/*
 * Reports a failed verify-token validation to a CaptureStep. Instances are posted to a Handler, so
 * the callback runs on that handler's thread. The kind fixed at construction picks the exception:
 * 1 means polling ran out of retries, and any other value means an invalid response.
 */
package app.identity;

import app.net.WakelockException;

public final class IdleStep implements Runnable {
    public final int kind;
    public final CaptureStep captureStep;

    public IdleStep(CaptureStep captureStep, int i) {
        this.kind = i;
        this.captureStep = captureStep;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CaptureStep captureStep = this.captureStep;
                IllegalStateException exception = new IllegalStateException("Invalid response");
                captureStep.onValidateIProovVerifyTokenError(exception);
                return;
            case 1:
                CaptureStep captureStep2 = this.captureStep;
                WakelockException exception2 = new WakelockException("No result while polling validate verify token");
                captureStep2.onValidateIProovVerifyTokenError(exception2);
                return;
            // Kind 2, posted when the raw result is not a ChallengeRequestImpl, lands here and
            // gives the same error as kind 0.
            default:
                CaptureStep captureStep3 = this.captureStep;
                IllegalStateException exception3 = new IllegalStateException("Invalid response");
                captureStep3.onValidateIProovVerifyTokenError(exception3);
                return;
        }
    }
}
