package app.readid.session

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import nfcevents.NfcReadEvent
import state.StateEmitter

/** How ReadDocumentCallback's events reach the read: the state emitter, then the read's flow. */
object StateDispatcher {
    /**
     * Tells [emitter] (when there is one) of [event] and sends it into [scope]'s channel, waiting for
     * room, so no event is lost before the read's end closes the channel.
     */
    @JvmStatic
    fun dispatch(scope: ProducerScope<NfcReadEvent>, emitter: StateEmitter?, event: NfcReadEvent) {
        emitter?.onEvent(event)
        scope.trySendBlocking(event)
    }
}
