// Stand-in for the RenderScript runtime's object ids (test scope): Robolectric has no RenderScript
// driver, so every object it makes has id 0, which BaseObj.getID refuses. This shadow hands out a
// nonzero id. Tests take it with @Config(shadows = RsObjects.class), and the capture flows with the
// shadows that extend it and compute (RsAllocation, RsYuvToRgb, RsResize).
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
