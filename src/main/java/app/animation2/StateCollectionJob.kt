package app.animation2

/**
 * Both values are fixed at construction, and every call of collect uses the same pair.
 */
class StateCollectionJob(private val owner: G0.i, private val event: i1.o_2) {

    // Passes every interaction of the source on to the collector built around the state
    suspend fun collect(scope: ha.z_2) {
        ka.M_2.l(owner.a, E.c0_2(4, event))
    }
}
