// Stand-in for camera-pipe's capability check (renamed CameraX internal, not served): the image
// camera has no optional capabilities.
package capability;

public final class CapabilityChecks {
    private CapabilityChecks() {
    }

    public static boolean isAvailable(Object holder) {
        return false;
    }
}
