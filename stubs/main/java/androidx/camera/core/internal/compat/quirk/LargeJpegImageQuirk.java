// Stand-in for CameraX's LargeJpegImageQuirk (CameraX is not served): the image camera is on no
// device list, so no model has the quirk.
package androidx.camera.core.internal.compat.quirk;

import java.util.Collections;
import java.util.Set;

public final class LargeJpegImageQuirk {
    /** Device models with the quirk. */
    public static final Set<String> a = Collections.emptySet();

    /** Whether this device is another model with the quirk. */
    public static boolean e() {
        return false;
    }
}
