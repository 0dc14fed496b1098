// Stands in for CameraX camera-pipe's log-level check (renamed, not served): whether a level is
// logged for a tag, as android.util.Log says.
package N5;

import android.util.Log;

public final class e5_2 {
    private e5_2() {
    }

    /** Logs a debug message. */
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    /** Logs a warning. */
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static boolean e(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
