package state

import nfcevents.NfcReadEvent

/** The read model's state, told of each read event that ReadDocumentCallback sends into the read's flow. */
fun interface StateEmitter {
    fun onEvent(event: NfcReadEvent)
}
