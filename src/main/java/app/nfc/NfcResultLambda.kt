/*
 * Finishes a successful chip read: it optionally downloads the document images, stores an
 * NFCResult built from the session and those images, then either navigates onward or marks the
 * screen as succeeded. The view model supplies the downloader, the data repository, the attempt
 * count and navigation, and NfcViewModel.downloadImagesAndStoreResult creates and runs this
 * object. A failed download stops everything before the result is stored and shows a session error
 * whose retry runs the whole step again. Because it implements the suspend (CoroutineScope) ->
 * Unit type, it can also be handed directly to a coroutine launch.
 */
package app.nfc

import app.nfc.read.ResourceProvider
import app.readid.session.BitmapPair
import app.readid.session.ImageDownloadTask
import com.pelmelin.core.events.NFCProcessFinished
import com.pelmelin.core.flows.base.Flow
import com.pelmelin.core.flows.base.NFCFlowInterface
import com.pelmelin.core.fragments.Finish
import com.pelmelin.core.utils.NavigationRequest
import com.pelmelin.core.utils.SessionError
import com.pelmelin.nfc.flows.base.NFCFlow
import com.pelmelin.nfc.results.NFCResult
import com.pelmelin.nfc.utils.FlowExtensionsKt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.galtatia.mrtd.model.ReadIDSession

class NfcResultLambda(
    private val flow: Flow,
    private val viewModel: NfcViewModel,
    private val session: ReadIDSession,
) : suspend (CoroutineScope) -> Unit {

    /** As launched with a continuation (null: none yet) before the session. */
    constructor(flow: Flow, viewModel: NfcViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, session: ReadIDSession) :
        this(flow, viewModel, session)

    /**
     * Implementing the function type means the scope passed in is ignored and all work happens in
     * the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke(): Unit {
        // Images are skipped unless the constructor's flow is an NFCFlowInterface that asks for
        // them; in that case the stored result gets two null images.
        val images: BitmapPair = if (flow !is NFCFlowInterface || !flow.shouldReadImages()) {
            BitmapPair(null, null)
        } else {
            try {
                // ImageDownloadTask serves as the suspending block and runs on Dispatchers.IO; the
                // BitmapPair it returns becomes images.
                withContext(
                    Dispatchers.IO,
                    ImageDownloadTask(viewModel.imageDownloader, session),
                )
            } catch (e: Exception) {
                viewModel.navigateTo(
                    NavigationRequest.ErrorOnSession(
                        SessionError.DOWNLOAD_IMAGES,
                        e,
                        // Retrying runs the image download and result storing again
                        viewModel::downloadImagesAndStoreResult,
                        viewModel.attemptCount,
                    ),
                )
                // Returning here means no result is stored and the UI state is left as it was.
                return
            }
        }

        val pair: BitmapPair = images

        // The result is stored before any branching, so the getResult call below reads back this
        // same NFCResult.
        viewModel.dataRepository.setResult(NFCResult(session, pair.first, pair.second))

        // When the success state is disabled, the code navigates straight away instead of showing
        // NfcSuccessState.
        if (viewModel.dataRepository.nfcSuccessDisabled()) {
            // This reads the repository's current flow and session, which shadow the constructor's
            // values. If that flow is null, nothing navigates and the method just returns.
            val flow: Flow? = viewModel.dataRepository.flow
            if (flow != null) {
                val session: ReadIDSession? = viewModel.dataRepository.readIDSession
                val result: NFCResult? = viewModel.dataRepository.getResult(NFCResult::class.java)
                // The result screen needs an NFCFlowInterface with shouldShowNFCResult. On top of
                // that, either the extension check must pass or the flow must be an NFCFlow whose
                // screen configuration shows the security result.
                if (flow is NFCFlowInterface &&
                    flow.shouldShowNFCResult() &&
                    (FlowExtensionsKt.shouldShowResultScreen(flow, session, result) ||
                            (flow is NFCFlow && flow.getNFCResultScreenConfiguration().shouldShowSecurityResult()))
                ) {
                    viewModel.navigateTo(NavigationRequest.NextToFragment(ResourceProvider::class.java))
                } else {
                    // NFCProcessFinished is tracked only on the path that goes straight to Finish.
                    NfcViewModel.trackEvent(flow, NFCProcessFinished())
                    viewModel.navigateTo(NavigationRequest.NextToFragment(Finish::class.java))
                }
            }
            return
        }
        // copy keeps every other UI field and changes only the process state.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            processState = NfcSuccessState,
        )
    }
}
