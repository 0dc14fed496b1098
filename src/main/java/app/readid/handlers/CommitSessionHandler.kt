/*
 * Sends a commit request for one session to the interop adapter's commitSession and passes its map
 * reply to result.success. A missing sessionId ends with SESSION_ID_NULL before any adapter call,
 * and any throw becomes COMMIT_SESSION_FAILED.
 */
package app.readid.handlers

import b9.m_2
import com.pelmelin.interop.ClientServerReadIDInteropAdapterKt.commitSession
import results.MethodResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CommitSessionHandler(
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

            // The adapter either returns the map at once or suspends and resumes the continuation
            // later; an exception it resumes with lands in the catch below.
            val response = suspendCoroutineUninterceptedOrReturn<Map<String, Any?>> { commitSession(sessionId, it) }

            result.success(response)
        } catch (e: Throwable) {
            result.error("COMMIT_SESSION_FAILED", e.message, null)
        }
    }
}
