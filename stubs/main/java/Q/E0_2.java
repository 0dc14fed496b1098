// Stands in for CameraX's renamed SessionConfig.Builder (not on Maven Central): d is createFrom, b
// the repeating capture's builder (its b the template type), b(...) addSurface, f the error
// listener, c build.
package Q;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public final class E0_2 {
    /** CameraX's CaptureConfig.Builder under this stand-in: b is the template type. */
    public static final class CaptureBuilder {
        public int b = -1;
    }

    public final X0_2 config;
    public final Size resolution;
    public final CaptureBuilder b = new CaptureBuilder();
    public F0_2 f;
    private final List<a0_2> surfaces = new ArrayList<>();

    private E0_2(X0_2 config, Size resolution) {
        this.config = config;
        this.resolution = resolution;
    }

    public static E0_2 d(X0_2 config, Size resolution) {
        return new E0_2(config, resolution);
    }

    public void b(a0_2 surface, K.F_2 dynamicRange, int mirrorMode) {
        surfaces.add(surface);
    }

    public U_2 c() {
        U_2 sessionConfig = new U_2();
        sessionConfig.surfaces = List.copyOf(surfaces);
        sessionConfig.templateType = b.b;
        sessionConfig.errorListener = f;
        return sessionConfig;
    }
}
