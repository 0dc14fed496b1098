// Stand-in for the RenderScript runtime's object ids (test scope): Robolectric has no RenderScript
// driver, so every object it makes has id 0, which BaseObj.getID refuses. This shadow hands out a
// nonzero id; the kernels still compute nothing. Tests take it with @Config(shadows = RsObjects.class).
package rs;

import android.renderscript.BaseObj;
import android.renderscript.RenderScript;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BaseObj.class)
public class RsObjects {
    @Implementation
    protected long getID(RenderScript rs) {
        return 1L;
    }
}
