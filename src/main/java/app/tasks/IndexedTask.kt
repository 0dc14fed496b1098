package app.tasks

import app.nfc3.NfcReadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A suspend task whose work is picked by kind; the second argument is the compiled call's
 * continuation slot, unused. Kind 1: the legacy read screen's timeout, one count for every
 * READ_TIMEOUT_MILLIS without a chip, until the job is cancelled (a tag found or the read reset).
 */
class IndexedTask(private val owner: Any, continuation: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            val viewModel = owner as NfcReadViewModel
            while (true) {
                delay(READ_TIMEOUT_MILLIS)
                viewModel.timeoutCount++
            }
        }
    }
}

/** The read timeout of the NFC screens, as app.nfc's NfcViewModel.READ_TIMEOUT_MILLIS. */
private const val READ_TIMEOUT_MILLIS = 10_000L
