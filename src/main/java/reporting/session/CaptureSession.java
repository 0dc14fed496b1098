/*
 * Ties one capture attempt together: the request made, the result obtained, how it ended
 * (completion string, failure cause, cancellation time), the trace, the device orientation and the
 * allowed page configurations. Only request and result have getters, which lets callers reach
 * those nested objects after they are set.
 */
package reporting.session;

import java.util.List;

import nl.galtatia.logging.data.VIZCaptureTrace;

public final class CaptureSession {
    private List<String> allowedPageConfigurations;
    private Long cancelledAfter;
    private VIZCaptureTrace captureTrace;
    private String completion;
    private OrientationPair deviceOrientation;
    private String failureCause;
    private CaptureRequest2 request;
    private CaptureResult2 result;

    /**
     * Returns null until setRequest is called, so callers must check before reading nested values.
     */
    public final CaptureRequest2 getRequest() {
        return request;
    }

    public final CaptureResult2 getResult() {
        return result;
    }

    /**
     * The parameter is a raw List, so the String element type is not checked, and the list is
     * stored by reference.
     */
    public final void setAllowedPageConfigurations(List allowedPageConfigurations) {
        this.allowedPageConfigurations = allowedPageConfigurations;
    }

    public final void setCancelledAfter(Long cancelledAfter) {
        this.cancelledAfter = cancelledAfter;
    }

    public final void setCaptureTrace(VIZCaptureTrace captureTrace) {
        this.captureTrace = captureTrace;
    }

    public final void setCompletion(String completion) {
        this.completion = completion;
    }

    public final void setDeviceOrientation(OrientationPair deviceOrientation) {
        this.deviceOrientation = deviceOrientation;
    }

    public final void setFailureCause(String failureCause) {
        this.failureCause = failureCause;
    }

    public final void setRequest(CaptureRequest2 request) {
        this.request = request;
    }

    public final void setResult(CaptureResult2 result) {
        this.result = result;
    }
}
