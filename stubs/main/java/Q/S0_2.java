// Stands in for CameraX's renamed TagBundle (not on Maven Central): its tags (a) and the empty
// bundle (b).
package Q;

import java.util.Collections;
import java.util.Map;

public class S0_2 {
    public static final S0_2 b = new S0_2(Collections.emptyMap());
    public final Map<String, Object> a;

    public S0_2(Map<String, Object> tags) {
        this.a = tags;
    }
}
