package rendering

import app.camera.overlay.OverlayPriority
import camera.capture.DispatchLambda
import geometry.Offset
import rendering.ScrollingRenderer as Renderer

object FrameUtils {
    val groupIdSuspendLambda = DispatchLambda(17)
    val frameIdCallback = ZeroCallback()
    val frameField = IdleCallback()
    val measuredField = DeviceModelBlock()

    /**
     * Runs a [MeasureFrameAction] on the [renderer] and converts the value it recorded
     * into an [Offset].
     *
     * @param renderer The renderer that runs the action and converts the recorded value.
     * @param frameTime The value the action animates towards after the renderer scales it.
     *
     * @return The offset for the recorded value.
     */
    suspend fun measure(renderer: Renderer, frameTime: Long): Offset {
        // A new holder per call, so separate measurements never share recorded values.
        val result = X9.q_2()
        val action = MeasureFrameAction(renderer, frameTime, result)
        renderer.createTask(OverlayPriority.Default, action)
        // result.a is read once createTask returns, so the offset comes from whatever the action
        // has recorded by then.
        val measuredOffset = renderer.computeOffset(result.a)
        return Offset(measuredOffset)
    }
}
