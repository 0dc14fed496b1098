// Stand-in for CameraX's ResolutionStrategy (renamed): a bound size and a fallback rule.
package resolution;

import android.util.Size;

public final class SizeSelector {
    public final int fallbackRule;
    public final Size boundSize;

    public SizeSelector(int fallbackRule, Size boundSize) {
        this.fallbackRule = fallbackRule;
        this.boundSize = boundSize;
    }
}
