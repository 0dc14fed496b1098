/*
 * Value object for one capture request: its capture configurations, capture mode, flash type and
 * the RenderContext that receives the outcome. SwitchCallback kind 0 completes, fails or cancels
 * that RenderContext when processing ends.
 */
package camera.capture;

import java.util.ArrayList;

import text.a_2;

import coroutines.RenderContext;

public final class CaptureRequest2 {
    public final ArrayList captureConfigs;
    public final int captureMode;
    public final int flashType;
    /**
     * Settled by SwitchCallback kind 0, unless a processing error with code 3 hands the request to
     * RecoveryAction instead.
     */
    public final RenderContext result;

    public CaptureRequest2(ArrayList arrayList, int i, int i2, RenderContext renderContext) {
        this.captureConfigs = arrayList;
        this.captureMode = i;
        this.flashType = i2;
        this.result = renderContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureRequest2)) {
            return false;
        }
        CaptureRequest2 captureRequest2 = (CaptureRequest2) obj;
        // All four fields must match. captureConfigs and result are dereferenced directly, so
        // neither may be null on the left side.
        if (this.captureConfigs.equals(captureRequest2.captureConfigs) && this.captureMode == captureRequest2.captureMode && this.flashType == captureRequest2.flashType && this.result.equals(captureRequest2.result)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Feeds the configs hash, then the capture mode, then the flash type through a_2.c in that
        // order, and adds the result hash last.
        return this.result.hashCode() + a_2.c(this.flashType, a_2.c(this.captureMode, this.captureConfigs.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "CaptureRequest(captureConfigs=" + this.captureConfigs + ", captureMode=" + this.captureMode + ", flashType=" + this.flashType + ", result=" + this.result + ")";
    }
}
