// Stand-in for CameraX's MutableOptionsBundle (renamed): options by key.
package cameraconfig;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableOptions {
    final Map<Object, Object> values = new LinkedHashMap<>();

    public void insert(Object key, Object value) {
        values.put(key, value);
    }
}
