// Stands in for CameraX's renamed DeviceQuirks (not on Maven Central): the quirks loaded for this
// device, none here; a is get (the loaded quirk of that class, or null).
package x;

import java.util.List;

public final class b_2 {
    public static final List<Object> quirks = List.of();

    private b_2() {
    }

    public static Object a(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
