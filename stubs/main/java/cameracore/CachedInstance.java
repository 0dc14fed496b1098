// Stand-in for CameraX's Config.Option (renamed): an option known by its id and value type.
package cameracore;

public final class CachedInstance {
    public final String id;
    public final Object valueClass;

    public CachedInstance(String id, Object valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }
}
