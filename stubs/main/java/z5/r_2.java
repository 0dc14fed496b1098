// Stands in for Play services' Preconditions (com.google.android.gms.common.internal) under its
// renamed name: d is checkNotEmpty.
package z5;

import android.text.TextUtils;

public final class r_2 {
    private r_2() {
    }

    public static String d(String value, Object errorMessage) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }
}
