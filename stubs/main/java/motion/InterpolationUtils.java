// Stands in for Material's AnimationUtils (motion interpolation) under its renamed name; hands on to it.
package motion;

import com.google.android.material.animation.AnimationUtils;

public final class InterpolationUtils {
    private InterpolationUtils() {
    }

    public static int interpolate(int start, float fraction, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
