package processing

import android.content.Context
import nl.galtatia.ReadIDDeviceExtensions
import nl.galtatia.analytics.models.ComputeFramework
import nl.galtatia.logging.android.RemoteLogger
import nl.galtatia.mrtd.model.ReadIDSession

/** The remote log of one capture's session; the capture view logs its capture and device to it. */
class AnalyticsLogger(context: Context, session: ReadIDSession) {
    val logger: RemoteLogger = RemoteLogger.create(context, session)

    /** Logs the compute framework the engine ran on and the ones the device supports. */
    operator fun invoke(context: Context, useVulkan: Boolean) {
        val supported = listOfNotNull(
            if (ReadIDDeviceExtensions.getDeviceSupportsVulkan()) ComputeFramework.VULKAN else null,
            if (ReadIDDeviceExtensions.getDeviceSupportsRenderScript(context)) ComputeFramework.RENDERSCRIPT else null
        )
        val used = if (useVulkan) ComputeFramework.VULKAN else ComputeFramework.RENDERSCRIPT
        logger.logComputeFrameworks(used.name, supported.map { it.name })
    }
}
