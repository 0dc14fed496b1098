// Stands in for AndroidX core's renamed WindowInsetsAnimationCompat.BoundsCompat: holds the served bounds.
package A;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class s_2 {
    public final WindowInsetsAnimationCompat.BoundsCompat bounds;

    public s_2(WindowInsetsAnimationCompat.BoundsCompat bounds) {
        this.bounds = bounds;
    }
}
