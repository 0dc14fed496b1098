/*
 * Reports two device capability flags through static methods. RenderScript support is worked out
 * on each call from the memory page size, the SDK level and the app's target SDK, while Vulkan
 * support is fixed once from the SDK level.
 */
package nl.galtatia;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import system.memory.MemoryPageSize;

@Keep
public final class ReadIDDeviceExtensions {

    public static final ReadIDDeviceExtensions INSTANCE = new ReadIDDeviceExtensions();

    /**
     * Computed once at class load and true from API level 29 (Q) upward.
     */
    private static final boolean deviceSupportsVulkan = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    private ReadIDDeviceExtensions() {}

    public static final boolean getDeviceSupportsRenderScript(Context context) {
        // Unsupported with 16 KB memory pages, from API 36 on, and on API 35 for apps targeting 36 or higher
        Integer num = MemoryPageSize.pageSizeKb;
        // A null page size counts as not 16 KB, so the SDK check decides: with 4 KB pages on API
        // 35, an app targeting 34 gets true and one targeting 36 gets false.
        if (num == null || num.intValue() != 16) {
            int i = Build.VERSION.SDK_INT;
            if (i < 35 || (i == 35 && context.getApplicationInfo().targetSdkVersion < 36)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean getDeviceSupportsVulkan() {
        return deviceSupportsVulkan;
    }
}
