/*
 * Asks the adapter to verify a Veriff submission for one session and sends the map reply to
 * result. Only sessionId is required: it stops with SESSION_ID_NULL when absent, and any throw
 * becomes VERIFF_VERIFICATION_FAILED.
 */
package app.readid.handlers

import b9.m_2
import com.pelmelin.interop.ClientServerReadIDInteropAdapterKt.verifyVeriff
import results.MethodResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class VeriffVerificationHandler(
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

            // Unlike sessionId, a missing submissionId is not rejected; null is passed straight on
            // to verifyVeriff.
            val submissionId = call.a<String>("submissionId")

            val response = suspendCoroutineUninterceptedOrReturn<Map<String, Any?>> { verifyVeriff(sessionId, submissionId, it) }

            result.success(response)
        } catch (e: Throwable) {
            result.error("VERIFF_VERIFICATION_FAILED", e.message, null)
        }
    }
}
