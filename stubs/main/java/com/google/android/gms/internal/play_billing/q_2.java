// Stand-in for Play Billing's internal logging and request-bundle helper (renamed): logs through
// android.util.Log; no billing service reads the request bundles, so nothing is put in them.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class q_2 {
    private q_2() {
    }

    public static void b(Bundle bundle, String libraryVersion, long sessionId) {
    }

    public static void g(String tag, String message) {
        Log.v(tag, message);
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }

    public static void i(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
