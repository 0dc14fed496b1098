/*
 * Records a manually entered VIZ step as the session's VIZ result and then moves on to the NFC
 * screen. The result has no MRZ data and no page captures, only the given access key, document
 * info and NFC info looked up for the session. After storing it, the code marks manual input as
 * used, updates the validation state, tracks a finish event, and then navigates to the NFC
 * fragment if one is registered.
 */
package app.capture.ui

import com.pelmelin.core.configuration.DocumentInfo
import com.pelmelin.core.configuration.NFCAccessKey
import com.pelmelin.core.events.VIZProcessFinished
import com.pelmelin.core.utils.NavigationRequest
import com.pelmelin.core.utils.ReflectionUtils
import com.pelmelin.core.utils.ChipUtilsKt.convertDocNFCLocation
import com.pelmelin.mrz.results.VIZResult

internal class ManualVizInputCoroutine(
    private val viewModel: ManualInputViewModel,
    private val documentInfo: DocumentInfo?,
    private val accessKey: NFCAccessKey?,
) {
    suspend operator fun invoke() {
        val repository = viewModel.dataRepository
        val readIDSession = repository.readIDSession
        val nfcInfo = viewModel.nfcInfoRepository.getAllInfo(readIDSession, documentInfo)
        // By the argument order used when saving captures, the three nulls are the MRZ data, the
        // front capture and the back capture.
        val result = VIZResult(
            readIDSession,
            null,
            null,
            null,
            accessKey,
            documentInfo,
            nfcInfo.nfcChipSupport,
            convertDocNFCLocation(nfcInfo.docNfcReadInstruction.location),
            nfcInfo.deviceNFCLocation
        )
        repository.setResult(result)
        repository.setManualInputUsed(true)
        // If no validation state has been set yet, a default UiState is copied instead.
        viewModel.validationState.value = UiState.copy(viewModel.validationState.value
            ?: UiState(), false, 2)
        // If the flow or its tracker is null, no event is tracked.
        repository.flow?.readIDTracker?.trackEvent(VIZProcessFinished())

        // If no fragment class is registered for NFC, the method returns without navigating.
        viewModel.fragmentClassRepository.getFragmentClass(ReflectionUtils.NFC.NFC)
            ?.let { nfcFragmentClass ->
                viewModel.navigateTo(NavigationRequest.NextToFragment(nfcFragmentClass))
            }

    }
}
