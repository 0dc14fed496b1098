/*
 * Keeps the current ReadIDSession in ReadIDDataRepository, hands a session to callers, and commits
 * it to the server when the flow allows. retrieveSession reads the flow and the stored session
 * under a mutex. For flows that are not client-server, it creates a local session. Otherwise it
 * reuses a stored session that has not expired, or asks readIDSessionRepository for a new one.
 * Within this class, every session goes through storeReadIDSession, which also preloads the device
 * NFC location. Committing and requesting wrap callback APIs in suspendCoroutine and resume with
 * null on failure.
 */
package com.pelmelin.core.repositories

import nl.galtatia.iddoc.connector.api.CommitStatus

import app.identity.ClientServerSession

import android.content.Context

import androidx.annotation.Keep

import com.pelmelin.core.flows.base.Flow
import com.pelmelin.core.utils.LogUtils
import com.pelmelin.core.utils.FlowExtensionsKt

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import nl.galtatia.analytics.ClientOnlyAnalyticsManager
import nl.galtatia.analytics.models.LibFeature
import nl.galtatia.iddoc.connector.api.Committable
import nl.galtatia.mrtd.model.ReadIDSession

/**
 * This repository serves the ability to store and retrieve the instance of our active [ReadIDSession] and commit
 * that session to the server if wanted.
 */
@Keep
class SessionRepository (
    private val context: Context,
    private val nfcInfoRepository: NFCInfoRepository,
    val readIDDataRepository: ReadIDDataRepository,
    private val readIDSessionRepository: ReadIDSessionRepository = ReadIDSessionRepository()
) {

    companion object {
        private const val TAG = "SessionRepository"
    }

    /**
     * Lets only one retrieveSession run at a time, so concurrent callers cannot both find no
     * session and each create or request one. A later caller reads whatever the earlier one
     * stored.
     */
    private val retrieveMutex = Mutex()

    /**
     * Only a ClientServerSession can expire; any other session, including a local one, counts as
     * not expired.
     */
    private fun ReadIDSession.isExpired() = (this as? ClientServerSession)?.isChallengeExpired() == true

    /**
     * Overwrites the stored session even with null; the NFC location preload runs only for a
     * non-null session.
     */
    fun storeReadIDSession(session: ReadIDSession?) {
        readIDDataRepository.readIDSession = session
        session?.let {
            nfcInfoRepository.preloadDeviceNFCLocation(session)
        }
    }

    /**
     * Resumes with the committed session after storing it, or with null on failure, which leaves
     * the stored session unchanged. If the flow prevents committing, the session is not
     * Committable or it is already committed, it resumes with the input session as is.
     */
    suspend fun commitSession(session: ReadIDSession?, flow: Flow): ReadIDSession? = suspendCoroutine<ReadIDSession?> { continuation ->
        if (!flow.preventSessionCommit() &&
            session is Committable &&
            session.commitStatus == CommitStatus.UNCOMMITTED
        ) {
            LogUtils.i(TAG, "Committing ReadIDSession to server")
            session.commit({ committedSession ->
                storeReadIDSession(committedSession)
                continuation.resume(committedSession)
            }, {
                continuation.resume(null)
            })
        } else {
            continuation.resume(session)
        }
    }

    /**
     * Returns null when no flow is set. forceNewSession matters only when the stored client-server
     * session has expired.
     */
    @Throws(IOException::class)
    suspend fun retrieveSession(forceNewSession: Boolean): ReadIDSession? = retrieveMutex.withLock {
        val flow = readIDDataRepository.flow
        var session = readIDDataRepository.readIDSession
        if (flow == null) return null

        // For a non-client-server flow, a local session is created on the first call and reused
        // afterwards; expiry and forceNewSession are ignored.
        if (!FlowExtensionsKt.isClientServerSession(flow)) {
            if (session == null) {
                LogUtils.i(TAG, "Use local ReadIDSession")
                session = ReadIDSession()
                storeReadIDSession(session)
                // The analytics event is sent only when a local session is created. The
                // nfc_ux_redesign and vulkan entries are added only when their values are
                // non-null.
                ClientOnlyAnalyticsManager.INSTANCE.sendSessionCreatedSdkEvent(
                    session.sessionId,
                    context,
                    buildMap {
                        put("new_animations_ab_test",
                            LibFeature(readIDDataRepository.useNewAnimations().toString()))
                        readIDDataRepository.useNfcUXRedesign()?.let {
                            put("nfc_ux_redesign", LibFeature(it.toString()))
                        }
                        readIDDataRepository.useVulkan()?.let {
                            put("vulkan", LibFeature(it.toString()))
                        }
                        put("viz_new_edge_selection_ab_test",
                            LibFeature(readIDDataRepository.useNewEdgeSelection().toString()))
                    }
                )
            }
            return session
        }

        val isChallengeValid = session != null && !session.isExpired()

        // An unexpired stored session is returned without a request. An expired one gives null
        // when forceNewSession is false and a new request when it is true. With no stored session,
        // a new one is always requested.
        return if (isChallengeValid) session else if (session != null && session.isExpired() && !forceNewSession) null else suspendCoroutine<ReadIDSession?> { continuation ->
            LogUtils.i(TAG, "Request ReadIDSession")
            // On error it resumes with null and leaves any expired stored session in place.
            readIDSessionRepository.getNewReadIDSession(context, flow, { newSession ->
                storeReadIDSession(newSession)
                continuation.resume(newSession)
            }, {
                continuation.resume(null)
            })
        }
    }
}
