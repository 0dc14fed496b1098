// Stand-in for CameraX's camera configuration checks (renamed): an image camera takes any config.
package cameracore;

public final class CameraConfigChecks {
    private CameraConfigChecks() {
    }

    public static boolean isValid(CameraConfig config) {
        return config != null;
    }
}
