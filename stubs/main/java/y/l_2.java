// Stands in for CameraX's renamed size helpers (not on Maven Central): a is the smallest size a
// repeating stream keeps under RepeatingStreamConstraintForVideoRecordingQuirk (QVGA), b the
// comparison of sizes by area.
package y;

import android.util.Size;

import java.util.Comparator;

public final class l_2 {
    public static final Size a = new Size(320, 240);
    public static final Comparator<Size> b = new camera.capture.SizeComparator();

    private l_2() {
    }
}
