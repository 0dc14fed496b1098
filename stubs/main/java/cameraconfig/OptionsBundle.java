// Stand-in for CameraX's OptionsBundle (renamed): a fixed copy of options.
package cameraconfig;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OptionsBundle {
    private final Map<Object, Object> values;

    private OptionsBundle(Map<Object, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public static OptionsBundle from(MutableOptions options) {
        return new OptionsBundle(options.values);
    }

    /**
     * A missing key gives null in this stub, unlike CameraX's OptionsBundle.retrieveOption, which
     * throws IllegalArgumentException.
     */
    public Object get(Object key) {
        return values.get(key);
    }
}
