/*
 * Starts the loading screen's session and picks the first screen. start() asks the session
 * repository for a session. An IOException cancels the flow with CONNECTION_ERROR and a null
 * session cancels it with SERVER_SESSION_ERROR, both through navigateTo. Only a session leads to a
 * new UiState, which turns the progress indicator off and names the first screen. The mode is
 * fixed at construction from the repository's flow, while hasChip and shouldPushFront read the
 * repositories each time they are asked.
 */
package loading

import androidx.annotation.Keep
import com.pelmelin.core.ServiceLocator
import com.pelmelin.core.flows.base.VIZFlowInterface
import com.pelmelin.core.repositories.FragmentClassRepository
import com.pelmelin.core.repositories.InstructionsRepository
import com.pelmelin.core.repositories.ReadIDDataRepository
import com.pelmelin.core.repositories.SessionRepository
import com.pelmelin.core.results.FailureReason
import com.pelmelin.core.utils.LogUtils
import com.pelmelin.core.utils.NavigationRequest
import com.pelmelin.core.utils.ReflectionUtils
import com.pelmelin.core.viewmodels.NavigableViewModel
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model of the loading screen: gets the flow's session (a new one from the server for
 * client-server flows), then names the flow's first screen, or cancels the flow when no session
 * can be had.
 */
@Keep
internal class ScreenPresenter(
    private val readIDDataRepository: ReadIDDataRepository = ServiceLocator.INSTANCE.readIDDataRepository,
    private val sessionRepository: SessionRepository = ServiceLocator.INSTANCE.sessionRepository,
    private val fragmentClassRepository: FragmentClassRepository = ServiceLocator.INSTANCE.fragmentClassRepository,
    private val instructionsRepository: InstructionsRepository = ServiceLocator.INSTANCE.instructionsRepository,
) : NavigableViewModel() {

    companion object {
        private const val TAG = "ScreenPresenter"
    }

    /**
     * Null when the repository has no flow or it is not a VIZFlowInterface; either case makes flow
     * NFC below.
     */
    private val vizFlow = readIDDataRepository.flow as? VIZFlowInterface

    val flow: ScanMode = if (vizFlow != null) ScanMode.VIZ else ScanMode.NFC

    /**
     * The VIZ part starts with the document selection.
     */
    val hasChip: Boolean
        get() = vizFlow?.shouldShowDocumentSelection() == true

    /**
     * The first screen shows the instructions before the scan or read.
     */
    val shouldPushFront: Boolean
        get() {
            // This local flow is the repository's flow and shadows the property; a flow missing at
            // call time means no instructions.
            val flow = readIDDataRepository.flow ?: return false
            val documentType = readIDDataRepository.internalDocumentType
            // this.flow is the ScanMode property, not the local flow above.
            return if (this.flow == ScanMode.VIZ) {
                instructionsRepository.shouldShowVizInstructions(flow, documentType)
            } else {
                instructionsRepository.shouldShowNfcInstructions(flow, documentType)
            }
        }

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    suspend fun start() {
        val session = try {
            sessionRepository.retrieveSession(true)
        } catch (e: IOException) {
            LogUtils.e(TAG, "Unable to get a session: ${e.message}")
            navigateTo(NavigationRequest.CancelWithFailure(FailureReason.CONNECTION_ERROR))
            return
        }
        if (session == null) {
            navigateTo(NavigationRequest.CancelWithFailure(FailureReason.SERVER_SESSION_ERROR))
            return
        }
        // The observer of uiState gets the hidden progress indicator and the target screen in one
        // update.
        mutableUiState.value = UiState(showProgress = false, navigateTo = firstScreen())
    }

    /**
     * The cases are checked in order: the NFC mode wins, then document selection, then
     * instructions. For example, a VIZ flow without document selection but with instructions goes
     * to VIZ_ANIMATION, and a VIZ flow with neither goes straight to the VIZ screen.
     */
    private fun firstScreen() = when {
        flow == ScanMode.NFC -> fragmentClassRepository.getFragmentClass(ReflectionUtils.NFC.NFC)
        hasChip -> fragmentClassRepository.getFragmentClass(ReflectionUtils.VIZ.DOCUMENT_SELECTION)
        shouldPushFront -> fragmentClassRepository.getFragmentClass(ReflectionUtils.VIZ.VIZ_ANIMATION)
        else -> fragmentClassRepository.getFragmentClass(ReflectionUtils.VIZ.VIZ)
    }
}
