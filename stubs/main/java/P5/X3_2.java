// Stands in for Material's MaterialAttributes under its renamed name; b hands on to resolveBoolean.
package P5;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class X3_2 {
    private X3_2() {
    }

    public static boolean b(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }
}
