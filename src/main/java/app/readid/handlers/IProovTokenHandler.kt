/*
 * Asks the adapter for an iProov verify token for one session and returns the map it gives to
 * result. A missing sessionId stops with SESSION_ID_NULL, and any throw during the suspended call
 * becomes IPROOV_RETRIEVE_TOKEN_FAILED.
 */
package app.readid.handlers

import b9.m_2
import com.pelmelin.interop.ClientServerReadIDInteropAdapterKt.retrieveIProovVerifyToken
import results.MethodResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class IProovTokenHandler(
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

            val token = suspendCoroutineUninterceptedOrReturn<Map<String, Any?>> { retrieveIProovVerifyToken(sessionId, it) }

            result.success(token)
        } catch (e: Throwable) {
            result.error("IPROOV_RETRIEVE_TOKEN_FAILED", e.message, null)
        }
    }
}
