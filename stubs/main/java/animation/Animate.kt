// Stands in for Compose animation-core's spring() and AnimationState.animate under renamed names (not
// served): runs a TargetAnimation frame by frame on the Compose runtime's frame clock (withFrameNanos,
// the real one), keeping the state's value, velocity and running flag, and handing each frame to block.
package animation

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.coroutineContext
import runtime.ComposeScreenState

/** spring() with its defaults. */
fun spring(): z0.P_2 = z0.P_2()

/**
 * Animates [state] by [animation] from [startTimeNanos] (Long.MIN_VALUE: the first frame's time)
 * until it finishes or the block calls the state's cancelAction; block sees every frame.
 */
suspend fun animate(state: AnimationState, animation: TargetAnimation, startTimeNanos: Long, block: (AnimationState) -> Unit) {
    val durationScale = TimeHelper.durationScale(coroutineContext)
    var startTime = startTimeNanos
    var running = true
    state.runningState = ComposeScreenState(true)
    state.cancelAction = functions.Callback {
        running = false
        Unit
    }
    while (running) {
        withFrameNanos { frameTimeNanos ->
            if (startTime == Long.MIN_VALUE) startTime = frameTimeNanos
            val playTimeNanos = ((frameTimeNanos - startTime) / durationScale).toLong()
            state.valueState.value = animation.valueAt(playTimeNanos)
            state.velocityVector = animation.velocityVectorAt(playTimeNanos)
            val finished = animation.isFinishedAt(playTimeNanos)
            block(state)
            if (finished) running = false
        }
    }
    state.runningState.value = false
}
