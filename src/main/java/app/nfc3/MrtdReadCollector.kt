package app.nfc3

import androidx.fragment.app.O_2
import com.pelmelin.core.flows.base.Flow
import ka.N_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import nfcreader.MrtdReadProducer
import app.nfc.NfcStateCollector
import nl.galtatia.mrtd.model.ReadIDSession
import nl.galtatia.nfcjmrtd.MRTDReadRequest

/**
 * Reads the document described by [request] and hands every event of the reader to a
 * [NfcStateCollector].
 */
class MrtdReadCollector(
    private val presenter: NfcReadViewModel,
    private val activity: O_2,
    private val request: MRTDReadRequest,
    private val flow: Flow,
    private val session: ReadIDSession,
) {
    suspend fun invoke(coScope: CoroutineScope) {
        val stateData = presenter.stateData
        // The unlimited buffer lets the reader emit events without waiting on the collector, in
        // order. invoke returns only when the reader's flow completes.
        N_2.g(MrtdReadProducer(stateData, activity, request))
            .buffer(Channel.UNLIMITED)
            .collect(NfcStateCollector(presenter, flow, session, 4))
    }
}
