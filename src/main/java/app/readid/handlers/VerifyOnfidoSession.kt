/*
 * Checks an Onfido session by sending the sessionId from a platform-channel call to verifyOnfido
 * and returning the map it produces. A missing ID or anything thrown is reported as an error.
 */
package app.readid.handlers

import com.pelmelin.interop.ClientServerReadIDInteropAdapterKt.verifyOnfido
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun CoroutineScope.VerifyOnfidoSession(
    call: MethodCall,
    result: MethodChannel.Result
) {
    try {
        val sessionId = call.argument<String>("sessionId") ?: run {
            result.error("SESSION_ID_NULL", "Session ID is null", null)
            return
        }

        // The continuation goes straight to verifyOnfido, which may either return the map at once
        // or resume the continuation later.
        val response = suspendCoroutineUninterceptedOrReturn<Map<String, Any?>> { verifyOnfido(sessionId, it) }

        result.success(response)
    } catch (e: Throwable) {
        result.error("VERIFY_ONFIDO_FAILED", e.message, null)
    }
}
