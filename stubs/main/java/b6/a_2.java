// Stands in for Material's AnimationUtils under its renamed name: c hands on to lerp (start, fraction, end).
package b6;

import com.google.android.material.animation.AnimationUtils;

public final class a_2 {
    private a_2() {
    }

    public static int c(int start, float fraction, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
