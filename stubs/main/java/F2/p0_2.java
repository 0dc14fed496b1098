// Stands in for AndroidX core's renamed WindowInsetsAnimationCompat: a is its impl, handed on to the
// served animation (c = getInterpolatedFraction, d = getTypeMask).
package F2;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class p0_2 {
    public final Impl a;

    public p0_2(WindowInsetsAnimationCompat animation) {
        this.a = new Impl(animation);
    }

    public static final class Impl {
        private final WindowInsetsAnimationCompat animation;

        Impl(WindowInsetsAnimationCompat animation) {
            this.animation = animation;
        }

        public float c() {
            return animation.getInterpolatedFraction();
        }

        public int d() {
            return animation.getTypeMask();
        }
    }
}
