package reporting.session;

/**
 * The capture sessions of one reading, one for each page: front, back and a custom page. Each
 * starts null and is created by the logger when it first logs that page.
 */
public final class VizData {
    private CaptureSession front;
    private CaptureSession back;
    private CaptureSession custom;

    public final CaptureSession getFront() {
        return this.front;
    }

    public final CaptureSession getBack() {
        return this.back;
    }

    public final CaptureSession getCustom() {
        return this.custom;
    }

    public final void setFront(CaptureSession front) {
        this.front = front;
    }

    public final void setBack(CaptureSession back) {
        this.back = back;
    }

    public final void setCustom(CaptureSession custom) {
        this.custom = custom;
    }
}
