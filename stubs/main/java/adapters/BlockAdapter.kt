// Stands in for a Compose animation-core lambda under a renamed name (one class for several kinds;
// kind 16 turns a (value, velocity) frame block into the per-frame block animate takes).
package adapters

import animation.AnimationState

class BlockAdapter(private val kind: Int, private val frame: Any) : (AnimationState) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: AnimationState) {
        when (kind) {
            16 -> (frame as (Float, Float) -> Unit)(
                state.valueState.value as Float,
                state.converter.fromVector.map(state.velocityVector) as Float,
            )
            else -> throw IllegalStateException("no block of kind $kind")
        }
    }
}
