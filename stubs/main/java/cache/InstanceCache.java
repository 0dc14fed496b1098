// Stands in for ML Kit's renamed lazy instance map (not served): one instance per key, made on the
// first get. Kind 2 holds the input-image event loggers, one per camerax.support.QueryRequest.
package cache;

import java.util.HashMap;

public final class InstanceCache {
    public final int kind;
    private final HashMap<Object, Object> instances = new HashMap<>();

    public InstanceCache(int kind) {
        this.kind = kind;
    }

    public Object get(Object key) {
        synchronized (instances) {
            Object instance = instances.get(key);
            if (instance == null) {
                instance = create(key);
                instances.put(key, instance);
            }
            return instance;
        }
    }

    private Object create(Object key) {
        if (kind == 2) {
            return new camerax.support.ImageEventLogger((camerax.support.QueryRequest) key);
        }
        throw new IllegalArgumentException("No instances of kind " + kind);
    }
}
