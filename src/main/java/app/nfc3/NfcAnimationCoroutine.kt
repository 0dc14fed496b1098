/*
 * Shows a preparing flag while it fetches the device's NFC location and the document's read
 * instruction in parallel, then publishes both, with the flow's UI resources and play count, as
 * one NfcAnimationViewData. The two lookups are NfcReadCoroutine kinds 1 and 2, started as
 * children of coScope. The flag is cleared only after the data is set, so observers see the
 * instructions before isPreparingInstructions turns false.
 */
package app.nfc3

import com.pelmelin.core.flows.base.Flow
import com.pelmelin.core.results.DeviceNFCLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.nfc.NfcAnimationViewData
import nl.galtatia.mrtd.model.ReadIDSession
import nl.galtatia.mrtd.model.ReadIDSessionInternalStateProxy
import nl.galtatia.nfclocation.DocNfcReadInstruction

/**
 * Loads the data for the NFC instruction animation of [flow] and publishes it to
 * [NfcReadViewModel.instructionData].
 */
class NfcAnimationCoroutine(
    private val flow: Flow,
    private val presenter: NfcReadViewModel,
    private val session: ReadIDSession,
) {
    suspend fun invoke(coScope: CoroutineScope) {
        val dataRepository = presenter.dataRepository
        presenter.setState(presenter.currentState().copy(isPreparingInstructions = true))

        // Both lookups run concurrently.
        val nfcLocationDeferred = coScope.async {
            NfcReadCoroutine(1, presenter, session).invoke(this)
        }
        val nfcInstructionsDeferred = coScope.async {
            NfcReadCoroutine(2, presenter, session).invoke(this)
        }
        // Either the repository switch or a true session flag turns on the new animations; a
        // missing or non-Boolean flag counts as false.
        val newAnimations = dataRepository.useNewAnimations() ||
            (ReadIDSessionInternalStateProxy.INSTANCE.getInternalState(session, "FeatureUseNewAnimations") as? Boolean) == true

        val instructionData = presenter.instructionData
        val uiResources = flow.uiResources
        val playCount = flow.getInstructionsPlayCount()
        val documentType = dataRepository.internalDocumentType
        // Results arrive as Any?, so each is cast to its expected type; a null result passes
        // through as null.
        val location = nfcLocationDeferred.await() as DeviceNFCLocation?
        val instruction = nfcInstructionsDeferred.await() as DocNfcReadInstruction?
        instructionData.setValue(
            NfcAnimationViewData(
                uiResources,
                playCount,
                documentType,
                location,
                instruction,
                false,
                newAnimations,
                false,
            ),
        )
        presenter.setState(
            presenter.currentState().copy(status = presenter.createUiState(), isPreparingInstructions = false),
        )
    }
}
