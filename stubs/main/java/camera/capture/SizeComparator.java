// Stands in for CameraX's CompareSizesByArea under its renamed name (not served): sizes in
// ascending area.
package camera.capture;

import android.util.Size;

import java.util.Comparator;

public final class SizeComparator implements Comparator<Size> {
    @Override
    public int compare(Size first, Size second) {
        return Long.compare((long) first.getWidth() * first.getHeight(), (long) second.getWidth() * second.getHeight());
    }
}
