// Stands in for Material's MaterialColors under its renamed name; each member hands on to it.
package P5;

import android.content.Context;
import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class g0_2 {
    private g0_2() {
    }

    public static int a(Context context, int attr, int defaultValue) {
        return MaterialColors.getColor(context, attr, defaultValue);
    }

    public static int b(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    public static boolean c(int color) {
        return MaterialColors.isColorLight(color);
    }

    public static int d(int background, float overlayAlpha, int overlay) {
        return MaterialColors.layer(background, overlay, overlayAlpha);
    }
}
