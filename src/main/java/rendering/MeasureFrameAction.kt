package rendering

import adapters.BlockAdapter
import animation.AnimationState
import animation.FloatConverter
import animation.TargetAnimation
import animation.animate
import animation.spring
import rendering.ScrollingRenderer as Renderer

/**
 * Runs once per overlay task: springs a float from 0 toward the renderer's scaled target, with
 * zero start velocity, and passes every frame to a FrameCallback built around result.
 */
class MeasureFrameAction(
    private val renderer: Renderer,
    private val frameTime: Long,
    private val result: X9.q_2
) : suspend (OverlayTask) -> Unit {
    override suspend fun invoke(task: OverlayTask) {
        // The end value is the scaled frameTime, not frameTime itself.
        val target = renderer.scaleFor(frameTime)
        val onFrame = FrameCallback(result, renderer, task, 0)
        val animationSpec = spring()
        val converter = FloatConverter
        val initialValue = 0f
        val initialVelocity = 0f
        val toVector = converter.toVector
        // Without a velocity vector, start from an empty vector shaped like the initial value
        val initialVelocityVector = toVector(initialVelocity) ?: toVector(initialValue).newInstance()
        val animation = TargetAnimation(animationSpec, converter, initialValue, target, initialVelocityVector)
        // Animates from 0 to the target, handing every frame to onFrame
        animate(
            AnimationState(converter, initialValue, initialVelocityVector),
            animation,
            Long.MIN_VALUE,
            BlockAdapter(16, onFrame)
        )
    }
}
