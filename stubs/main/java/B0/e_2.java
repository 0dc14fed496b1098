// Stands in for Compose animation-graphics' AnimatorResources_androidKt (a = loadAnimatorResource):
// the animator is not read, only its resource id kept.
package B0;

import android.content.res.Resources;

public final class e_2 {
    private e_2() {
    }

    public static C0.d_2 a(int resId, Resources.Theme theme, Resources resources) {
        return new C0.d_2(resId);
    }
}
