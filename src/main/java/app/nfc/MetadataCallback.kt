package app.nfc

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine NfcViewModel.startObserving launches: it loads the read instruction data of the
 * repository's session and flow (nfcReadCoroutine), which the waiting state then follows.
 */
class MetadataCallback(private val viewModel: NfcViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val session = viewModel.dataRepository.readIDSession ?: return
        val flow = viewModel.dataRepository.flow ?: return
        scope.nfcReadCoroutine(viewModel, session, flow)
    }
}
