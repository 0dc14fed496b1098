// Stand-in for CameraX's FocusMeteringAction (renamed): focus and metering on one point.
package cameracore;

public final class FocusAction {
    public final MeteringPoint point;

    public FocusAction(MeteringPointAction builder) {
        this.point = builder.point;
    }
}
