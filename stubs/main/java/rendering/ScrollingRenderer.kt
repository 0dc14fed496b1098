// Stands in for Compose foundation's scrolling logic (renamed Renderer in rendering.FrameUtils and
// MeasureFrameAction, a name the tree's frame callback rendering.Renderer holds): a scrollable's
// scroll and the move between a packed Offset and the value along its orientation.
package rendering

class ScrollingRenderer(private val state: F0.K0_2, private val orientation: F0.l0) {
    /**
     * Runs [block] as one scroll of the state: each delta its task consumes goes to the state's
     * dispatchRawDelta. Only one scroll runs here, so [priority] is not weighed against another.
     */
    suspend fun createTask(priority: E0.s0_2, block: suspend (OverlayTask) -> Unit) {
        block(OverlayTask { delta -> state.e(delta) })
    }

    /** The offset's value along the orientation (x when horizontal, y when vertical). */
    fun scaleFor(offset: Long): Float =
        if (orientation == F0.l0.Horizontal) Float.fromBits((offset shr 32).toInt()) else Float.fromBits(offset.toInt())

    /** A packed Offset holding [value] along the orientation and 0 on the other axis. */
    fun computeOffset(value: Float): Long {
        val x = if (orientation == F0.l0.Horizontal) value else 0f
        val y = if (orientation == F0.l0.Horizontal) 0f else value
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
