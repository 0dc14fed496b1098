// Stands in for Compose animation's TargetBasedAnimation under a renamed name, for a spring
// (z0.P_2) over a float: the value and velocity at a play time, as a damped spring moves from the
// initial value toward the target.
package animation

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

class TargetAnimation(
    private val spec: z0.P_2,
    private val converter: VectorConverter,
    private val initialValue: Float,
    target: Float,
    private val initialVelocityVector: z0.j,
) : NodeAnimation() {
    private val target: Float = target

    init {
        targetValue = target
    }

    /** Displacement from the target and velocity at [playTimeNanos], for a unit mass. */
    private fun motionAt(playTimeNanos: Long): Pair<Float, Float> {
        val t = playTimeNanos / 1_000_000_000.0
        val x0 = (initialValue - target).toDouble()
        val v0 = (converter.fromVector.map(initialVelocityVector) as Float).toDouble()
        val w = sqrt(spec.stiffness.toDouble())
        val z = spec.dampingRatio.toDouble()
        val x: Double
        val v: Double
        when {
            z == 1.0 -> {
                val c = v0 + w * x0
                val e = exp(-w * t)
                x = (x0 + c * t) * e
                v = c * e - w * (x0 + c * t) * e
            }
            z < 1.0 -> {
                val wd = w * sqrt(1 - z * z)
                val c = (v0 + z * w * x0) / wd
                val e = exp(-z * w * t)
                x = e * (x0 * cos(wd * t) + c * sin(wd * t))
                v = -z * w * x + e * (-x0 * wd * sin(wd * t) + c * wd * cos(wd * t))
            }
            else -> {
                val root = sqrt(z * z - 1)
                val r1 = -w * (z - root)
                val r2 = -w * (z + root)
                val c2 = (v0 - r1 * x0) / (r2 - r1)
                val c1 = x0 - c2
                x = c1 * exp(r1 * t) + c2 * exp(r2 * t)
                v = c1 * r1 * exp(r1 * t) + c2 * r2 * exp(r2 * t)
            }
        }
        return Pair(x.toFloat(), v.toFloat())
    }

    /** The value, held at the target once the spring has settled. */
    override fun valueAt(playTimeNanos: Long): Any =
        if (isFinishedAt(playTimeNanos)) target else target + motionAt(playTimeNanos).first

    /** The velocity as an animation vector; zero once settled. */
    fun velocityVectorAt(playTimeNanos: Long): z0.j =
        if (isFinishedAt(playTimeNanos)) initialVelocityVector.newInstance() else z0.j(motionAt(playTimeNanos).second)

    /** Settled when both the distance to the target and the speed are under the visibility threshold. */
    override fun isFinishedAt(playTimeNanos: Long): Boolean {
        val (x, v) = motionAt(playTimeNanos)
        return abs(x) < spec.visibilityThreshold && abs(v) < spec.visibilityThreshold
    }
}
