/*
 * Sends a session's iProov token to the adapter's validateIProovVerifyToken and reports the map
 * reply via result. sessionId is checked before token, so when both are missing only
 * SESSION_ID_NULL is sent. Any throw becomes IPROOV_VALIDATION_FAILED.
 */
package app.readid.handlers

import b9.m_2
import com.pelmelin.interop.ClientServerReadIDInteropAdapterKt.validateIProovVerifyToken
import results.MethodResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class IProovValidationHandler(
        private val call: m_2,
        private val result: MethodResult,
) {
    suspend fun handle() {
        try {
            val sessionId = call.a<String>("sessionId")
            if (sessionId == null) {
                result.error("SESSION_ID_NULL", "Session ID is null", null)
                return
            }

            val token = call.a<String>("token")
            if (token == null) {
                result.error("TOKEN_NULL", "Token is null", null)
                return
            }

            // Both arguments are non-null here; the continuation receives the adapter's map or the
            // exception it fails with.
            val response = suspendCoroutineUninterceptedOrReturn<Map<String, Any?>> { validateIProovVerifyToken(sessionId, token, it) }

            result.success(response)
        } catch (e: Throwable) {
            result.error("IPROOV_VALIDATION_FAILED", e.message, null)
        }
    }
}
