package app.nfc

import com.pelmelin.core.flows.base.Flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The chip screen's step after a successful read for [flow], launched in the view model's scope
 * (as its commit's retry does): commit, then the images and result. [kind] 1, the successful
 * read, is the only one any caller launches.
 */
internal class NfcReadResultSuspend(
    private val flow: Flow,
    private val owner: NfcViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.routeToNextStep(flow)
    }
}
