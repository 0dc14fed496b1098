// Stands in for a Compose foundation lambda under a renamed name (one class for several kinds; kind 0
// is the frame block of a scroll animated by an offset): each frame scrolls by what the value moved.
package rendering

class FrameCallback(
    private val result: X9.q_2,
    private val renderer: ScrollingRenderer,
    private val task: OverlayTask,
    private val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        when (kind) {
            0 -> {
                // result.a is how far the scroll got; the task consumes what the value moved since,
                // and only what it consumed is added.
                result.a += task.consume(value - result.a)
            }
            else -> throw IllegalStateException("no frame block of kind $kind")
        }
    }
}
