// Stands in for androidx.core's ContextCompat under its renamed name: a is checkSelfPermission.
package P5;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class S3_2 {
    private S3_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
