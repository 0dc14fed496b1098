/*
 * Snapshots an ObservableHolder's settings, events and camera status into typed final fields.
 */
package camerax.support;

import camera.capture.ObservableHolder;

public final class CaptureBundle {
    public final CaptureSettings settings;
    public final CaptureEvents events;
    public final CameraStatus cameraStatus;

    /**
     * A value of another type throws ClassCastException; a null value passes through and stays
     * null.
     */
    public CaptureBundle(ObservableHolder holder) {
        this.settings = (CaptureSettings) holder.settings;
        this.events = (CaptureEvents) holder.events;
        this.cameraStatus = (CameraStatus) holder.cameraStatus;
    }
}
