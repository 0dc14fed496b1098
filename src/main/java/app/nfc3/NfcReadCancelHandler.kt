/*
 * Handles a cancel of the NFC read on the owner view model. It stops the read and instruction
 * jobs, then either returns the screen to the instruction animation or leaves it. Leaving goes
 * back to a VIZ fragment when the repository's flow is a VIZ flow, and otherwise cancels the
 * process with a user-cancelled failure.
 */
package app.nfc3

import androidx.lifecycle.viewModelScope

import com.pelmelin.core.flows.base.VIZFlowInterface
import com.pelmelin.core.results.FailureReason
import com.pelmelin.core.utils.NavigationRequest
import com.pelmelin.core.utils.ReflectionUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NfcReadCancelHandler(
    private val owner: NfcReadViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Read once, so every later branch sees the same waiting-for-commit value; the whole
        // cancel is skipped only when it is true and the owner is also committing.
        var shouldLaunch = owner.waitingForCommit
        // Nothing to do while a commit is still in progress.
        if (!shouldLaunch || !owner.committing) {
            if (shouldLaunch) {
                owner.resetAnimation(true)
            }
            // Both jobs are cancelled and cleared before any state change, so a late read or
            // instruction step cannot act after the cancel.
            owner.readJob?.cancel(null)
            owner.readJob = null
            owner.instructionJob?.cancel(null)
            owner.instructionJob = null

            // A cancel during the read with instructions shown goes back to the animation step
            // instead of leaving; if a commit was pending, the read coroutine is also restarted
            // with argument 0.
            if (owner.currentState().step == ReadStep.NFC_READ && owner.showInstructions) {
                if (shouldLaunch) {
                    owner.viewModelScope.launch { NfcReadCoroutine(0, owner).invoke(this) }
                }
                owner.setState(
                    owner.currentState().copy(
                        step = ReadStep.ANIMATION,
                        status = owner.createUiState(),
                    )
                )
            } else {
                val currentDataRepository = owner.dataRepository
                val currentFragmentClassRepository = owner.fragmentClassRepository
                currentDataRepository.setShouldPreventRemoveDocumentDialog(false)
                val flow = currentDataRepository.flow
                if (flow is VIZFlowInterface) {
                    // Case order sets priority: manual input beats result, and result beats
                    // confirmation. Only the last case clears the data (both flags false) before
                    // going back to the plain VIZ screen.
                    val fragmentClass = when {
                        currentDataRepository.isManualInputUsed() ->
                            currentFragmentClassRepository.getFragmentClass(ReflectionUtils.VIZ.VIZ_MANUAL_INPUT)

                        flow.shouldShowVIZResult() ->
                            currentFragmentClassRepository.getFragmentClass(ReflectionUtils.VIZ.VIZ_RESULT)

                        flow.shouldShowVIZConfirmation() ->
                            currentFragmentClassRepository.getFragmentClass(ReflectionUtils.VIZ.VIZ_CONFIRMATION)

                        else -> {
                            currentDataRepository.resetData(false, false)
                            currentFragmentClassRepository.getFragmentClass(ReflectionUtils.VIZ.VIZ)
                        }
                    }
                    // A null fragment class means no navigation happens at all, so the user stays
                    // on this screen.
                    if (fragmentClass != null) {
                        owner.navigateTo(NavigationRequest.BackToFragment(fragmentClass, owner.readAttempts))
                    }
                } else {
                    owner.navigateTo(
                        NavigationRequest.CancelWithFailure(FailureReason.USER_CANCELLED, false, owner.readAttempts)
                    )
                }
            }
        }
    }
}
