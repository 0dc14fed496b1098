/*
 * Starts an NFC read: it resets the read UI state, fetches the device NFC location and the
 * document read instruction at the same time, resolves two feature flags while those run, and then
 * publishes one animation model built from all of them. Both lookups go through
 * NfcInstructionSuspend with selector 0 or 1 and are awaited only after the flags are resolved, so
 * the flag work overlaps with them. The UI state is written twice: first before any lookup, then
 * at the end through ReadIdUiStateMapper.
 */
package app.nfc

import kotlinx.coroutines.flow.update
import com.pelmelin.core.flows.base.Flow
import com.pelmelin.core.results.DeviceNFCLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import nl.galtatia.mrtd.model.ReadIDSession
import nl.galtatia.mrtd.model.ReadIDSessionInternalStateProxy
import nl.galtatia.nfclocation.DocNfcReadInstruction

internal suspend fun CoroutineScope.nfcReadCoroutine(
    viewModel: NfcViewModel,
    readIdSession: ReadIDSession,
    flow: Flow,
) {
    val uiState = viewModel.uiState
    val dataRepository = viewModel.dataRepository
    // the mask keeps every field of the current state except the fourth one
    uiState.value =
        ReadUiState.copy(
            uiState.value, null, null, false, true, false, false,
            false, null, null, null, 0, false, 4087,
        )
    val deviceNfcLocationDeferred = this.async {
        NfcInstructionSuspend(viewModel, readIdSession, 0)
    }
    val docNfcReadInstructionDeferred = this.async {
        NfcInstructionSuspend(viewModel, readIdSession, 1)
    }
    var useNewAnimations = dataRepository.useNewAnimations()
    // A flag that is off in the repository falls back to the session's internal state. A missing
    // or non-Boolean value there counts as false, so the result is true only if either source says
    // true.
    if (!useNewAnimations) {
        useNewAnimations =
            (ReadIDSessionInternalStateProxy.INSTANCE.getInternalState(
                readIdSession, "FeatureUseNewAnimations",
            ) as? Boolean) == true
    }
    var useNfcHelpCarouselTextualImprovements =
        dataRepository.useNfcHelpCarouselTextualImprovements()
    if (!useNfcHelpCarouselTextualImprovements) {
        useNfcHelpCarouselTextualImprovements =
            (ReadIDSessionInternalStateProxy.INSTANCE.getInternalState(
                readIdSession, "FeatureUseNfcHelpCarouselTextualImprovements",
            ) as? Boolean) == true
    }
    val readInstructionState = viewModel.readInstructionState
    val uiResources = flow.getUIResources()
    val instructionsPlayCount = flow.getInstructionsPlayCount()
    val internalDocumentType = dataRepository.internalDocumentType
    val deviceNfcLocation = deviceNfcLocationDeferred.await() as DeviceNFCLocation?
    val showInstructionCarousel = viewModel.showInstructionCarousel
    // Each await rethrows a failure of its lookup. The casts accept null, and a null is passed
    // into the animation data unchanged.
    val docNfcReadInstruction = docNfcReadInstructionDeferred.await() as DocNfcReadInstruction?
    readInstructionState.value =
        NfcAnimationViewData(
            uiResources,
            instructionsPlayCount,
            internalDocumentType,
            deviceNfcLocation,
            docNfcReadInstruction,
            showInstructionCarousel,
            useNewAnimations,
            useNfcHelpCarouselTextualImprovements,
        )
    uiState.update { ReadIdUiStateMapper(viewModel, 0).invoke(it) as ReadUiState }
}
