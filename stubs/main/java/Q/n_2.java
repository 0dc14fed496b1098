// Stands in for CameraX's renamed StreamSpec (not on Maven Central): its resolution; b is toBuilder.
package Q;

import android.util.Size;

public final class n_2 {
    public final Size resolution;

    public n_2(Size resolution) {
        this.resolution = resolution;
    }

    public O5.e3_2 b() {
        O5.e3_2 builder = new O5.e3_2();
        builder.c = resolution;
        return builder;
    }
}
