/*
 * Answers a platform-channel request for NFC chip support by passing the activity, a flow name and
 * a string map of properties to getNFCChipSupport and sending back its result. A missing input is
 * reported under its own error code, and anything thrown is reported as CHIP_SUPPORT_API_FAILED.
 */
package app.readid.handlers

import android.app.Activity
import com.pelmelin.interop.getNFCChipSupport
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.NfcChipSupportCheck(
    context: PluginContext,
    result: MethodChannel.Result,
    call: MethodCall
) {
    try {
        // Each guard reports an error and returns, so the result is answered only once.
        val activity: Activity = context.activity ?: run {
            result.error("ACTIVITY_NULL", "Activity is null", null)
            return
        }
        val flow = call.argument<String>("flow") ?: run {
            result.error("FLOW_NULL", "Flow is null", null)
            return
        }
        val properties = call.argument<Map<String, String>>("properties") ?: run {
            result.error("PROPERTIES_NULL", "Properties are null", null)
            return
        }

        val msg = getNFCChipSupport(activity, flow, properties)
        result.success(msg)
    } catch (e: Throwable) {
        result.error("CHIP_SUPPORT_API_FAILED", e.message, null)
    }
}
