// Stands in for CameraX's renamed CameraCharacteristicsCompat (not on Maven Central): c is get.
package E;

import android.hardware.camera2.CameraCharacteristics;

public final class Z_2 {
    public final CameraCharacteristics characteristics;

    public Z_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T c(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
