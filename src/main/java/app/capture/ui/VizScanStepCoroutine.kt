/*
 * Merges a newly captured document page into the session's VIZ result and decides whether the NFC
 * chip can be read. invoke looks up NFC info and sorts the page as front or back. It then builds a
 * new VIZResult, or merges with the stored one, preferring the new non-null values. It stores the
 * result with a flag for whether both pages are present, works out the no-chip outcome, and
 * records a NO_CHIP failure when needed. Finally it publishes the outcome in the screen state and
 * marks the VIZ_SAVED step. storeCaptureResult is the extension entry point that creates and runs
 * it at once.
 */
package app.capture.ui

import com.pelmelin.core.configuration.DocumentInfo
import com.pelmelin.core.configuration.NFCAccessKey
import com.pelmelin.core.configuration.PageType
import com.pelmelin.core.flows.base.Flow
import com.pelmelin.core.flows.base.NFCFlowInterface
import com.pelmelin.core.flows.base.NFCWithVIZBothSidesFlowInterface
import com.pelmelin.core.flows.base.NFCWithVIZFallbackFlowInterface
import com.pelmelin.core.results.FailureReason
import com.pelmelin.core.results.Screen
import com.pelmelin.core.utils.ChipUtilsKt.convertDocNFCLocation
import com.pelmelin.mrz.results.CaptureResult
import com.pelmelin.mrz.results.VIZResult
import nl.galtatia.ocr.engine.mrz.MRZData

internal class SaveVizResultCoroutine(
    private val viewModel: CaptureViewModel,
    private val documentInfo: DocumentInfo?,
    private val captureResult: CaptureResult?,
    private val pageType: PageType,
    private val mrzData: MRZData?,
    private val accessKey: NFCAccessKey?,
    private val flow: Flow?,
) {
    suspend operator fun invoke() {
        val readIDSession = viewModel.readIDDataRepository.readIDSession
        val nfcInfo =
            viewModel.nfcInfoRepository.getAllInfo(readIDSession, documentInfo)

        // This when is used as an expression with no else, so every PageType must be listed. A new
        // page type will not compile until it is sorted here.
        val isFront = when (pageType) {
            PageType.PASSPORT_DATA_PAGE_BACK,
            PageType.CNIS_BACK,
            PageType.DRIVING_LICENCE_BACK,
            PageType.IDENTITY_CARD_BACK,
            PageType.IDENTITY_CARD_TD1_BACK,
            PageType.IDENTITY_CARD_TD2_BACK,
            -> false

            PageType.CNIS_FRONT,
            PageType.EU_DRIVING_LICENCE_FRONT,
            PageType.DRIVING_LICENCE_FRONT,
            PageType.IDENTITY_CARD_FRONT,
            PageType.IDENTITY_CARD_TD1_FRONT,
            PageType.IDENTITY_CARD_TD2_FRONT,
            PageType.MACHINE_READABLE_VISA_TYPE_A,
            PageType.MACHINE_READABLE_VISA_TYPE_B,
            PageType.PASSPORT_DATA_PAGE_FRONT,
            -> true
        }

        val existingResult = viewModel.readIDDataRepository.getResult(VIZResult::class.java)
        // On the first capture, the capture fills only the slot for its side and the other slot
        // stays null.
        val result = if (existingResult == null) {
            VIZResult(
                viewModel.readIDDataRepository.readIDSession,
                mrzData,
                if (isFront) captureResult else null,
                if (isFront) null else captureResult,
                accessKey,
                documentInfo,
                nfcInfo.nfcChipSupport,
                convertDocNFCLocation(nfcInfo.docNfcReadInstruction.location),
                nfcInfo.deviceNFCLocation
            )
        } else {
            // Example: a back page with no MRZ after a front page keeps the stored MRZ, front
            // capture, chip support and document NFC location, and sets the back capture. The
            // device NFC location always comes from fresh info.
            VIZResult(
                viewModel.readIDDataRepository.readIDSession,
                mrzData ?: existingResult.mrzData,
                if (isFront) captureResult else existingResult.frontCaptureResult,
                if (isFront) existingResult.backCaptureResult else captureResult,
                accessKey ?: existingResult.nfcAccessKey,
                documentInfo ?: existingResult.documentInfo,
                if (mrzData != null) nfcInfo.nfcChipSupport else existingResult.nfcChipSupport,
                if (mrzData != null) {
                    convertDocNFCLocation(nfcInfo.docNfcReadInstruction.location)
                } else {
                    existingResult.documentNFCLocation
                },
                nfcInfo.deviceNFCLocation
            )
        }

        // The flag is true only when both captures are present after the merge.
        viewModel.readIDDataRepository.setHasBothVizPages(
            result.frontCaptureResult != null && result.backCaptureResult != null
        )
        viewModel.readIDDataRepository.setResult(result)

        // The chip cannot be read with what has been captured so far
        val isBothSidesFlow = flow is NFCWithVIZBothSidesFlowInterface
        // There are two cases. A non-both-sides NFC flow with no access key is no-chip while a
        // page is still missing. A both-sides flow is no-chip only once both pages exist and the
        // repository holds no access key.
        val noChip =
            (!isBothSidesFlow && flow is NFCFlowInterface && accessKey == null &&
                (result.frontCaptureResult == null || result.backCaptureResult == null)) ||
                (isBothSidesFlow && viewModel.readIDDataRepository.nfcAccessKey == null &&
                    result.frontCaptureResult != null && result.backCaptureResult != null)

        // The checks run in order, so a flow that is both a fallback flow and a both-sides flow
        // gets NO_CHIP_WITH_CONTINUE.
        val nfcOutcome = when {
            !noChip -> NfcOutcome.OK
            flow is NFCWithVIZFallbackFlowInterface -> NfcOutcome.NO_CHIP_WITH_CONTINUE
            // A value of zero or more offers skipping; a negative value gives plain NO_CHIP. The
            // flow must implement NFCFlowInterface, otherwise the cast throws.
            isBothSidesFlow -> if ((flow as NFCFlowInterface).allowSkipReadingAfterAttempts() >= 0) {
                NfcOutcome.NO_CHIP_WITH_SKIP_READING
            } else {
                NfcOutcome.NO_CHIP
            }

            else -> NfcOutcome.NO_CHIP
        }

        if (noChip) {
            viewModel.failureRepository.updateFailure(FailureReason.NO_CHIP, Screen.VIZ_SCAN)
        }

        viewModel.mutableScreenState.value = viewModel.currentScreenState().copy(
            isLoading = false,
            noChipError = nfcOutcome
        )
        // The step is set last, after the result is stored and the screen state is updated.
        viewModel.setStep(ScanAction.VIZ_SAVED, true)
    }
}

/**
 * Stores a finished page capture as the session's VIZ result, merged with what was stored before;
 * ends with [ScanAction.VIZ_SAVED].
 */
internal suspend fun CaptureViewModel.storeCaptureResult(
    documentInfo: DocumentInfo?,
    captureResult: CaptureResult?,
    pageType: PageType,
    mrzData: MRZData?,
    accessKey: NFCAccessKey?,
    flow: Flow?,
) = SaveVizResultCoroutine(this, documentInfo, captureResult, pageType, mrzData, accessKey, flow)()
