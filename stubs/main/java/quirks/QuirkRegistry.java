// Stands in for CameraX's DeviceQuirks (renamed; CameraX is not served): the image device has no quirk.
package quirks;

public final class QuirkRegistry {
    public static final QuirkRegistry shared = new QuirkRegistry();

    private QuirkRegistry() {
    }

    public Object get(Class<?> quirk) {
        return null;
    }
}
