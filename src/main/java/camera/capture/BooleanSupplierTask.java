/*
 * Supplies a Boolean about a camera info holder: kind 0 asks CapabilityChecks whether the holder
 * is available, and any other kind checks whether the holder's config is valid.
 */
package camera.capture;

public final class BooleanSupplierTask implements functions.BooleanProvider {

    public final int kind;
    public final CameraInfoHolder holder;

    public BooleanSupplierTask(CameraInfoHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        boolean result;
        switch (this.kind) {
            case 0:
                result = capability.CapabilityChecks.isAvailable(this.holder);
                return Boolean.valueOf(result);
            default:
                cameracore.CameraConfig config = this.holder.config;
                result = cameracore.CameraConfigChecks.isValid(config);
                return Boolean.valueOf(result);
        }
    }
}
