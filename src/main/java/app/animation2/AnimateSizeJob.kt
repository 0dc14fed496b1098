/*
 * Brings a stored float value to a target, either at once or through an animation spec. It reads
 * the current value from state.e and stops early when f2.f_2.b matches it to the target. When
 * animated is false, or no spec applies, the value is set directly through ha.B_2.i. Otherwise it
 * animates with the chosen spec.
 */
package app.animation2

class AnimateSizeJob(
    private val state: z0.c_2,
    private val targetValue: Float,
    private val animated: Boolean,
    private val config: Q0.e_2,
    private val transition: G0.h_2?
) {

    suspend fun animate(scope: ha.z_2) {
        val currentValue = (state.e.value as f2.f_2).a
        if (f2.f_2.b(currentValue, targetValue)) return
        if (!animated) {
            // jump straight to the target
            ha.B_2.i(z0.K_2(state.f, z0.b_2(state, f2.f_2(targetValue), null), null))
        } else {
            val currentValue = (state.e.value as f2.f_2).a
            // the interaction whose level the value is at right now
            val event = when {
                f2.f_2.b(currentValue, config.b) -> G0.k_2(0L)
                f2.f_2.b(currentValue, config.d) -> G0.f_2()
                f2.f_2.b(currentValue, config.c) -> G0.d_2()
                else -> null
            }
            // A non-null transition decides on its own: the four listed kinds give S0.f_2.a and
            // any other kind gives no spec, even when an event matched.
            val spec: z0.j0_2? = if (transition != null) {
                when (transition) {
                    is G0.k_2, is G0.b_2, is G0.f_2, is G0.d_2 -> S0.f_2.a
                    else -> null
                }
            } else {
                when (event) {
                    is G0.k_2, is G0.b_2 -> S0.f_2.b
                    is G0.f_2 -> S0.f_2.c
                    is G0.d_2 -> S0.f_2.b
                    else -> null
                }
            }
            if (spec != null) {
                z0.c_2.b(state, f2.f_2(targetValue), spec)
            } else {
                val snap = z0.b_2(state, f2.f_2(targetValue), null)
                ha.B_2.i(z0.K_2(state.f, snap, null))
            }
        }
    }
}
