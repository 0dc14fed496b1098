package app.nfc3

import androidx.lifecycle.viewModelScope
import com.pelmelin.core.results.FailureReason
import com.pelmelin.core.utils.NavigationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.galtatia.mrtd.model.ReadIDSession

/**
 * Coroutine bodies of [NfcReadViewModel]: [kind] 0 starts the read, 1 fetches the device's
 * NFC location and any other kind fetches the document's NFC read instruction for [session].
 */
class NfcReadCoroutine(
    private val kind: Int,
    private val owner: NfcReadViewModel,
    private val session: ReadIDSession? = null,
) {

    /**
     * Kind 0 always returns Unit. The other kinds return the repository result, which callers cast
     * to the type they expect.
     */
    suspend fun invoke(coScope: CoroutineScope): Any? = when (kind) {
        0 -> startRead()
        1 -> owner.nfcInfoRepository.getDeviceNFCLocation(session)
        else -> owner.nfcInfoRepository.getDocNfcReadInstruction(
            session,
            owner.dataRepository.documentInfo,
        )
    }

    private suspend fun startRead(): Any {
        val vm = owner
        val repo = vm.dataRepository
        // isLoading goes up before the session lookup, and every return below clears it again.
        vm.setState(vm.currentState().copy(isLoading = true))
        val readIDSession = repo.readIDSession
        // The UI state is rebuilt even when no session is found, before that case is handled.
        vm.setState(vm.currentState().copy(status = vm.createUiState()))
        if (readIDSession == null) {
            // With no session the read is cancelled as expired. Navigation is requested before
            // loading is cleared and the method returns.
            vm.navigateTo.invoke(
                NavigationRequest.CancelWithFailure(FailureReason.SESSION_EXPIRED, nfcAttempts = vm.readAttempts),
            )
        }
        if (readIDSession == null) {
            vm.setState(vm.currentState().copy(isLoading = false))
            return Unit
        }
        // The chip support check is skipped while its dialog must not be shown.
        if (!vm.preventChipSupportDialog && !vm.checkChipSupport(readIDSession)) {
            vm.setState(vm.currentState().copy(isLoading = false))
            return Unit
        }
        // A session is committed only when it exists and has passed, or skipped, the chip support
        // check.
        vm.commitSession(readIDSession)
        // Instructions are only loaded when none have been published yet.
        if (vm.instructionData.value == null) {
            val flow = repo.flow
            if (flow != null && (vm.showInstructions || vm.showInstructionCarousel)) {
                // This is not awaited, so loading is cleared below while instruction data is still
                // being fetched. isPreparingInstructions covers that period instead.
                vm.viewModelScope.launch {
                    NfcAnimationCoroutine(flow, vm, readIDSession).invoke(this)
                }
            }
        }

        vm.setState(vm.currentState().copy(isLoading = false))
        return Unit
    }
}
