// Stands in for Play services' Wrappers.packageManager (renamed; not served): the app's context.
package wrappers;

import android.content.Context;

public final class PackageAccess {
    public final Context context;

    private PackageAccess(Context context) {
        this.context = context;
    }

    public static PackageAccess of(Context context) {
        return new PackageAccess(context);
    }
}
