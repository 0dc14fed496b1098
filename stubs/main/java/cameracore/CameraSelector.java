// Stand-in for CameraX's CameraSelector (renamed): picks cameras by the way their lens faces.
package cameracore;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

    public final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** The cameras that this selector takes; throws IllegalArgumentException when none. */
    public Set<CameraRuntime.Camera> filter(Set<CameraRuntime.Camera> cameras) {
        Set<CameraRuntime.Camera> selected = new LinkedHashSet<>();
        for (CameraRuntime.Camera camera : cameras) {
            if (camera.lensFacing == lensFacing) {
                selected.add(camera);
            }
        }
        if (selected.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found with " + this);
        }
        return selected;
    }
}
