package util;

import render.overlay.GpuException;

/**
 * Checks the answers of the native Vulkan stages: a zero handle means the stage was not created, a
 * false result that its call failed. Either ends in a GpuException, which the capture engine takes
 * as its cue to fall back to RenderScript.
 */
public final class NativeCheck {
    public static void requireHandle(long handle) {
        if (handle == 0) {
            throw new GpuException("Unable to create Vulkan object");
        }
    }

    public static void requireSuccess(boolean success) {
        if (!success) {
            throw new GpuException(null);
        }
    }
}
