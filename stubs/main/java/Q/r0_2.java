// Stands in for CameraX's renamed MutableOptionsBundle (not on Maven Central): x is create, A
// insertOption.
package Q;

import java.util.LinkedHashMap;
import java.util.Map;

public class r0_2 implements V_2 {
    public final Map<Object, Object> options = new LinkedHashMap<>();

    public static r0_2 x() {
        return new r0_2();
    }

    public void A(Object option, Object value) {
        options.put(option, value);
    }
}
