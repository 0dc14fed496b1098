// Stands in for CameraX's renamed StreamSpec.Builder (not on Maven Central): c is the resolution,
// f is build.
package O5;

import android.util.Size;

public final class e3_2 {
    public Size c;

    public Q.n_2 f() {
        return new Q.n_2(c);
    }
}
