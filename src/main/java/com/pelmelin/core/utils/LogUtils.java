/*
 * Wraps android.util.Log so that debug, info and warning output appears only while the current
 * flow has debugging on. Errors are always written and verbose calls are dropped. Each gated call
 * reads the flow again through isDebugEnabled, so a change to the flow's debug setting applies to
 * the next call. The two-argument overloads pass an empty string in place of a null message.
 */
package com.pelmelin.core.utils;

import android.util.Log;

import androidx.annotation.Keep;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.flows.base.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class LogUtils {
    public static final int $stable = 0;

    @NotNull
    public static final LogUtils INSTANCE = new LogUtils();

    private LogUtils() {
    }

    public static void d(@NotNull String tag, @Nullable String message) {
        if (isDebugEnabled()) {
            Log.d(tag, message != null ? message : "");
        }
    }

    public static void e(@NotNull String tag, @Nullable String message) {
        Log.e(tag, message != null ? message : "");
    }

    public static void i(@NotNull String tag, @Nullable String message) {
        if (isDebugEnabled()) {
            Log.i(tag, message != null ? message : "");
        }
    }

    /**
     * Discards its arguments; the verbose overloads write nothing.
     */
    public static void v(@NotNull String tag, @Nullable String message) {
    }

    public static void w(@NotNull String tag, @Nullable String message) {
        if (isDebugEnabled()) {
            Log.w(tag, message != null ? message : "");
        }
    }

    public static void d(@NotNull String tag, @Nullable String message, @NotNull Throwable throwable) {
        if (isDebugEnabled()) {
            Log.d(tag, message, throwable);
        }
    }

    public static void e(@NotNull String tag, @Nullable String message, @NotNull Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void i(@NotNull String tag, @Nullable String message, @NotNull Throwable throwable) {
        if (isDebugEnabled()) {
            Log.i(tag, message, throwable);
        }
    }

    public static void v(@NotNull String tag, @Nullable String message, @NotNull Throwable throwable) {
    }

    public static void w(@NotNull String tag, @Nullable String message, @NotNull Throwable throwable) {
        if (isDebugEnabled()) {
            Log.w(tag, message, throwable);
        }
    }

    /**
     * Returns false when no flow is available, whether getFlow returns null or throws
     * IllegalStateException. Gated logging before a flow exists is therefore silently suppressed
     * instead of failing.
     */
    private static boolean isDebugEnabled() {
        try {
            Flow flow = ReadIDData.INSTANCE.getFlow();
            if (flow == null) return false;
            return flow.isDebugEnabled();
        } catch (IllegalStateException e) {
            return false;
        }
    }

}
