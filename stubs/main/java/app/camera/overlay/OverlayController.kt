// Stands in for Compose foundation's clickable node (AbstractClickableNode; renamed Compose
// internals, not served under this name): its held key presses (a ScatterSet's slots), current
// press, interaction source and node scope, and the jobs that cancel a held press.
package app.camera.overlay

import app.interaction.PressEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

abstract class OverlayController {
    /** The interaction source presses are emitted to; null when the node has none. */
    interface InteractionSink {
        suspend fun emit(interaction: PressEvent)
    }

    /** The held key presses, in the open-addressing layout of androidx.collection's ScatterSet. */
    class PressedKeys {
        @JvmField var metadata: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L)
        @JvmField var elements: Array<Any?> = arrayOfNulls(0)

        fun clear() {
            metadata = longArrayOf(-0x7f7f7f7f7f7f7f01L)
            elements = arrayOfNulls(0)
        }
    }

    val pressedKeys = PressedKeys()
    var interactionSource: InteractionSink? = null
    var currentPress: PressEvent? = null

    abstract fun nodeScope(): CoroutineScope
    open fun onActivated() {}
    open fun onDeactivated() {}
}

/** Cancels a held key press on the controller's interaction source. */
class KeyPressJob(private val controller: OverlayController, private val press: PressEvent, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.interactionSource?.emit(PressEvent.Cancel(press))
    }
}

/** Cancels the current press on the controller's interaction source. */
class PressJob(private val controller: OverlayController, private val press: PressEvent, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.interactionSource?.emit(PressEvent.Cancel(press))
    }
}
