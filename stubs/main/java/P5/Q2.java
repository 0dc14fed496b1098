// Stands in for Material's DrawableUtils under its renamed name: a hands on to getColorStateListOrNull.
package P5;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.google.android.material.drawable.DrawableUtils;

public final class Q2 {
    private Q2() {
    }

    public static ColorStateList a(Drawable drawable) {
        return DrawableUtils.getColorStateListOrNull(drawable);
    }
}
