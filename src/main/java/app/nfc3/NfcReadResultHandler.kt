/*
 * Ends an NFC read session on the owner view model, branching on kind: 0 is the user's cancel, and
 * any other value is a successful chip read. Both paths call the owner's commitSession with a
 * retry callback and stop if it returns false. A commit after a cancel tracks the end of the
 * process and navigates away. A commit after a successful read starts the image download.
 */
package app.nfc3

import androidx.lifecycle.viewModelScope

import app.nfc.NfcReadAttemptSuspend

import com.pelmelin.core.events.NFCProcessFinished
import com.pelmelin.core.events.NFCReadProcessFinished
import com.pelmelin.core.flows.base.Flow
import com.pelmelin.core.flows.base.NFCWithVIZFallbackFlowInterface
import com.pelmelin.core.flows.base.NFCWithVIZFlowInterface
import com.pelmelin.core.fragments.Finish
import com.pelmelin.core.results.FailureReason
import com.pelmelin.core.results.Screen
import com.pelmelin.core.utils.NavigationRequest

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NfcReadResultHandler(
    private val flow: Flow,
    private val owner: NfcReadViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** As launched with a continuation (null: none yet) before the kind. */
    constructor(flow: Flow, owner: NfcReadViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(flow, owner, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The user cancelled the NFC read.
            0 -> {
                // Fallback flows treat a cancel as an allowed end: no failure is recorded, and the
                // user moves on to the Finish fragment instead of a failure.
                val isFallbackFlow = flow is NFCWithVIZFallbackFlowInterface
                if (!isFallbackFlow) {
                    owner.failureRepository.updateFailure(
                        FailureReason.USER_CANCELLED,
                        Screen.NFC_READ,
                        owner.readAttempts,
                        true
                    )
                }

                val shouldCommitSession =
                    (flow is NFCWithVIZFlowInterface && flow.shouldCommitSessionWithoutNFC()) || isFallbackFlow
                if (shouldCommitSession) {
                    // The committing flag is true in the state only while commitSession runs, and
                    // it is cleared whatever the result is.
                    owner.setState(owner.currentState().copy(committing = true))
                    val commitSuccess = owner.commitSession(
                        flow,
                        NfcReadAttemptSuspend(23, owner, flow),
                    ) as Boolean
                    owner.setState(owner.currentState().copy(committing = false))
                    // A failed commit ends here: no finish event is tracked and no navigation
                    // happens, so what comes next is left to the retry callback.
                    if (!commitSuccess) {
                        return
                    }
                }

                NfcReadViewModel.trackEvent(flow, NFCProcessFinished())

                val navRequest = if (isFallbackFlow) {
                    NavigationRequest.NextToFragment(Finish::class.java)
                } else {
                    NavigationRequest.CancelWithFailure(
                        FailureReason.USER_CANCELLED,
                        false,
                        owner.readAttempts
                    )
                }
                owner.navigateTo(navRequest)
            }

            // The chip was read successfully.
            else -> {
                // The finish event is tracked and the instructions are marked understood for the
                // document type before committing, so both happen even when the commit fails.
                NfcReadViewModel.trackEvent(flow, NFCReadProcessFinished("succeeded"))
                owner.instructionsRepository.markNfcInstructionsUnderstood(
                    owner.dataRepository.internalDocumentType
                )
                val commitSuccess = owner.commitSession(
                    flow,
                    // A retry handles the successful read again: commit, then the images.
                    { owner.viewModelScope.launch { NfcReadResultHandler(flow, owner, 1).invoke(this) } },
                ) as Boolean
                if (commitSuccess) {
                    // The download uses the repository's current flow and session, not this
                    // handler's flow. With no flow in the repository, no download starts.
                    val readIdSession = owner.dataRepository.readIDSession
                    val currentFlow = owner.dataRepository.flow
                    if (currentFlow != null) {
                        owner.viewModelScope.launch(block = ImageDownloadJob(currentFlow, owner, null, readIdSession))
                    }
                }
            }
        }
    }
}
