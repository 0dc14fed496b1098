/*
 * Starts a chip read on the host activity and suspends while every emitted event goes to an
 * NfcStateCollector bound to this view model, flow and session.
 */
package app.nfc

import androidx.fragment.app.FragmentActivity
import com.pelmelin.core.flows.base.Flow
import nl.galtatia.mrtd.model.ReadIDSession
import nl.galtatia.nfcjmrtd.MRTDReadRequest

internal suspend fun NfcViewModel.launchRead(
    host: FragmentActivity,
    readRequest: MRTDReadRequest,
    flow: Flow,
    session: ReadIDSession,
) {
    val eventsFlow = nfcReader.read(host, readRequest)
    eventsFlow
        .collect(NfcStateCollector(this, flow, session))
}
