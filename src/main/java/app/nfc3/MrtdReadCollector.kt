package app.nfc3

import androidx.fragment.app.FragmentActivity as O_2
import com.pelmelin.core.flows.base.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import nfcreader.MrtdReadProducer
import nl.galtatia.mrtd.model.ReadIDSession
import nl.galtatia.nfcjmrtd.MRTDReadRequest

/**
 * Reads the document described by [request] and hands every event of the reader to a
 * [NfcEventCoroutine].
 */
class MrtdReadCollector(
    private val presenter: NfcReadViewModel,
    private val activity: O_2,
    private val request: MRTDReadRequest,
    private val flow: Flow,
    private val session: ReadIDSession,
) : suspend (CoroutineScope) -> Unit {
    /** The last argument is the compiled call's continuation slot; the task always starts fresh. */
    constructor(presenter: NfcReadViewModel, activity: O_2, request: MRTDReadRequest, flow: Flow, session: ReadIDSession, continuation: Any?) :
        this(presenter, activity, request, flow, session)

    override suspend fun invoke(coScope: CoroutineScope) {
        val stateData = presenter.stateData
        // The unlimited buffer lets the reader emit events without waiting on the collector, in
        // order. invoke returns only when the reader's flow completes. The state is LiveData: each
        // event is handled on the main thread.
        callbackFlow(MrtdReadProducer(stateData, activity, request))
            .buffer(Channel.UNLIMITED)
            .collect { event -> withContext(Dispatchers.Main) { NfcEventCoroutine(presenter, event, flow, session).invoke(coScope) } }
    }
}
