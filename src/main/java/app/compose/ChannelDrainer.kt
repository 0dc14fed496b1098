/*
 * Drains a channel, treating each received item as a signal to apply pending snapshot changes, and
 * cancels the channel whenever draining stops, whether it ends normally or fails.
 */
package app.compose

import java.util.concurrent.CancellationException

import app.connect.ChannelIterator
import app.connect.Channel
import app.state.SnapshotState

class ChannelDrainer(private val channel: Channel) {

    suspend fun drain() {
        try {
            val iterator = ChannelIterator(channel)
            while (iterator.hasNext()) {
                iterator.next()
                SnapshotApplyNotifier.sent.set(false)
                // The check runs under SnapshotState.lock, and a null change set counts as no
                // changes, so applyChanges is called only when items are pending.
                val hasChanges = synchronized(SnapshotState.lock) {
                    SnapshotState.current.changes?.hasItems()
                } ?: false
                if (hasChanges) {
                    SnapshotState.applyChanges()
                }
            }
        } catch (e: Throwable) {
            // the channel is cancelled before the failure is passed on
            channel.cancel(e as? CancellationException
                ?: CancellationException("Channel was consumed, consumer had failed").apply {
                    initCause(e)
                }
            )
            throw e
        }
        channel.cancel(null)
    }
}
