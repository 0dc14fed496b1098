package camerax.support;

import android.content.Context;
import android.content.res.TypedArray;

public abstract class ThemeAttributes {
    
    /**
     * Resolves an attribute resource ID from the Animation_Activity style.
     *
     * @param context The context to use.
     * @param attrId The attribute ID to resolve.
     * @return The resolved resource ID, or -1 if not found.
     */
    public static int resolveResourceId(Context context, int attrId) {
        TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[] {attrId});
        // Index 0 is the only requested attribute. -1 is returned when it does not resolve to a
        // resource.
        int value = typedArray.getResourceId(0, -1);
        // Recycle only after reading; the TypedArray must not be used once recycled.
        typedArray.recycle();
        return value;
    }
}
