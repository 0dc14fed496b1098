// Stand-in for CameraX's Config.Option.create (renamed, not served): an option known by its id and
// value type.
package keys;

import cameracore.CachedInstance;

public final class CachedInstances {
    private CachedInstances() {
    }

    public static CachedInstance create(Object valueClass, String id) {
        return new CachedInstance(id, valueClass);
    }
}
