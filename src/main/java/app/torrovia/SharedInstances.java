/*
 * Returns the single CachedInstance held for a key in a shared map, creating it on the first
 * request. Holding the map's lock makes lookup and insertion one step across threads.
 */
package app.torrovia;

import java.util.HashMap;

import lang.TypeDescriptor;

public abstract class SharedInstances {
    public static cache.CachedInstance getOrCreateInstance(TypeDescriptor type, String key) {
        HashMap map = cache.CachedInstance.instances;
        synchronized (map) {
            Object obj = map.get(key);
            if (obj == null) {
                obj = new cache.CachedInstance(type, key);
                map.put(key, obj);
            }
            cache.CachedInstance instance = (cache.CachedInstance) obj;
            // A later request for an existing key with a different type throws instead of
            // returning the cached instance.
            if (!instance.type.equals(type)) {
                throw new IllegalStateException("Check failed.");
            }
            return instance;
        }
    }
}
