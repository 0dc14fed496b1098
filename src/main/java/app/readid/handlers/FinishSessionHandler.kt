/*
 * Sends a finish request for one session through the adapter's finish and reports its map reply
 * via result. A missing sessionId stops with SESSION_ID_NULL, and any throw, including one the
 * continuation resumes with, becomes FINISH_SESSION_FAILED.
 */
package app.readid.handlers

import b9.m_2
import com.pelmelin.interop.ClientServerReadIDInteropAdapterKt.finish
import results.MethodResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FinishSessionHandler(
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

            val response = suspendCoroutineUninterceptedOrReturn<Map<String, Any?>> { finish(sessionId, it) }

            result.success(response)
        } catch (e: Throwable) {
            result.error("FINISH_SESSION_FAILED", e.message, null)
        }
    }
}
