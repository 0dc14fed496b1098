// Stands in for CameraX's renamed SurfaceEdge (not on Maven Central): its stream size.
package a0;

import android.util.Size;

public class m_2 {
    public Spec g;

    public static final class Spec {
        public Size a;
    }
}
