// Stands in for CameraX's renamed rotation provider (not on Maven Central): called members only.
package K;

import android.view.OrientationEventListener;

import java.util.HashMap;

public class B0_2 {
    public final Object a = new Object();
    public OrientationEventListener b;
    public final HashMap<Object, Object> c = new HashMap<>();
    public int d;
}
