package readid.nfc

import app.capture2.PageCaptureManager
import app.manualinput.VizAnimationFragment
import app.manualinput.VizConfirmationFragment
import app.manualinput.VizResultFragment
import app.manualinput.VizScanFragment
import com.pelmelin.core.configuration.InternalDocumentType
import com.pelmelin.core.flows.base.Flow
import com.pelmelin.core.flows.base.NFCFlowInterface
import com.pelmelin.core.flows.base.NFCWithVIZBothSidesFlowInterface
import com.pelmelin.core.flows.base.VIZFlowInterface
import com.pelmelin.core.flows.base.VIZOnlyBothSidesFlowInterface
import com.pelmelin.core.fragments.Finish
import com.pelmelin.core.repositories.FragmentClassRepository
import com.pelmelin.core.repositories.InstructionsRepository
import com.pelmelin.core.repositories.ReadIDDataRepository
import com.pelmelin.core.repositories.SessionRepository
import com.pelmelin.core.results.Screen
import com.pelmelin.core.utils.NavigationRequest
import com.pelmelin.core.utils.ReflectionUtils
import com.pelmelin.core.utils.SessionError
import com.pelmelin.mrz.results.VIZResult
import com.pelmelin.mrz.utils.FlowExtensionsKt
import kotlinx.coroutines.CancellationException
import nl.galtatia.ocr.vizcapture.api.PageCaptureConfiguration
import nl.galtatia.ocr.vizcapture.api.PageType

/**
 * Where the capture screens go next: the VIZ confirmation when the flow shows it, a both-sides
 * flow's back page, the VIZ result screen when the flow shows it, else the chip read (NFC or NFC_LEGACY, as the fragment class repository picks) or the end.
 */
internal class NfcReadHelper(
    private val readIDDataRepository: ReadIDDataRepository,
    private val fragmentClassRepository: FragmentClassRepository,
    private val instructionsRepository: InstructionsRepository,
    private val sessionRepository: SessionRepository,
) {

    fun getFragmentClass(nfc: ReflectionUtils.NFC) = fragmentClassRepository.getFragmentClass(nfc)

    fun shouldShowVizInstructions(flow: Flow, internalDocumentType: InternalDocumentType) =
        instructionsRepository.shouldShowVizInstructions(flow, internalDocumentType)

    /**
     * The request after [screen]; null without a flow, or when no chip-read screen is registered.
     * A flow that will not read the chip (no NFC flow, no access key, or a fallback required)
     * commits its session here, before any result screen; a failed commit asks for the session
     * error screen, whose retry runs [retry].
     */
    suspend fun resolveNavigation(screen: Screen?, retry: () -> Unit): NavigationRequest? {
        val flow = readIDDataRepository.flow ?: return null
        val readsChip = flow is NFCFlowInterface && readIDDataRepository.nfcAccessKey != null &&
            !readIDDataRepository.isFallbackRequired()
        val vizFlow = flow as? VIZFlowInterface
        // The scan goes to the confirmation first (null: the scan's own retry) when the flow shows
        // it for the page scanned (as the way back from the result screens decides); the session
        // is committed on the step after it.
        val confirms = screen != Screen.VIZ_CONFIRMATION && FlowExtensionsKt.shouldShowConfirmationImage(
            flow, readIDDataRepository.getResult(VIZResult::class.java), readIDDataRepository.lastPageType)
        // A both-sides flow scans the back next while the stored result lacks a page and the next
        // capture's page (as the scan screen makes its configurations) is a back page.
        val backPending = (flow is VIZOnlyBothSidesFlowInterface || flow is NFCWithVIZBothSidesFlowInterface) &&
            !readIDDataRepository.hasBothVizPages() && (PageCaptureManager.createPageCaptureConfigurations(flow,
                readIDDataRepository.internalDocumentTypes, readIDDataRepository.lastPageType).first as PageCaptureConfiguration).pageType == PageType.BACK
        if (!readsChip && !confirms && !backPending) {
            try {
                sessionRepository.commitSession(readIDDataRepository.readIDSession, flow)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return NavigationRequest.ErrorOnSession(SessionError.COMMIT, e, retry)
            }
        }
        return when {
            confirms -> NavigationRequest.NextToFragment(VizConfirmationFragment::class.java)
            // Its instructions first, as for the front.
            backPending -> NavigationRequest.NextToFragment(if (shouldShowVizInstructions(flow,
                readIDDataRepository.internalDocumentType!!)) VizAnimationFragment::class.java else VizScanFragment::class.java)
            vizFlow?.shouldShowVIZResult() == true -> NavigationRequest.NextToFragment(VizResultFragment::class.java)
            readsChip -> getFragmentClass(ReflectionUtils.NFC.NFC)?.let { NavigationRequest.NextToFragment(it) }
            else -> NavigationRequest.NextToFragment(Finish::class.java)
        }
    }
}
