/*
 * Awaits the processor's pending engine configuration into the shared holder, storing null when
 * GPU initialisation throws; a null configuration also yields null without awaiting.
 */
package app.capture3

import android.util.Log
import kotlin.jvm.internal.Ref
import render.overlay.GpuException

internal suspend fun VulkanInitCoroutine(
    processorHolder: Ref.ObjectRef<MrzProcessor?>,
    processor: VizProcessor
) {
    try {
        processorHolder.element = processor.engineConfig?.await()
    } catch (e: GpuException) {
        Log.w("VIZProcessor", "Failed to init Vulkan", e)
        processorHolder.element = null
    }
    // Reached after success or a GpuException; any other exception propagates and leaves the
    // configuration set.
    processor.engineConfig = null
}
