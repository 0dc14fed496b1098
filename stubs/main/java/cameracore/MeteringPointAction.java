// Stand-in for CameraX's FocusMeteringAction.Builder (renamed).
package cameracore;

public final class MeteringPointAction {
    public final MeteringPoint point;

    public MeteringPointAction(MeteringPoint point) {
        this.point = point;
    }
}
