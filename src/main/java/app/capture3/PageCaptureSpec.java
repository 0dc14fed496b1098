/*
 * Holds a capture type code, an optional MRZ detection and an enabled flag; the one-argument
 * constructor gives no detection and disabled.
 */
package app.capture3;

import mrz.result.MrzResult;

public final class PageCaptureSpec {

    public final int type;

    public final MrzResult detection;

    public final boolean enabled;

    public PageCaptureSpec(int type, MrzResult detection, boolean enabled) {
        this.type = type;
        this.detection = detection;
        this.enabled = enabled;
    }

    public PageCaptureSpec(int type) {
        this.type = type;
        this.detection = null;
        this.enabled = false;
    }
}
