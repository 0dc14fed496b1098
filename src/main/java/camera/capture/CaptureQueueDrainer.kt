/*
 * Submits each queued entry with the owner's disposer and attaches a completion handler to each
 * returned job, unless the disposer is absent or fails its check.
 */
package camera.capture

import A.o1_2
import A.w1_2
import ha.n0_2

class CaptureQueueDrainer(private val owner: w1_2) {
    suspend fun drain() {
        val disposer = owner.d
        if (disposer == null || !disposer.i()) {
            return
        }

        owner.c.d()
        try {
            while (!owner.e.isEmpty()) {
                val peek = owner.e.poll()
                if (peek != null) {
                    val job = w1_2.a(owner, peek, disposer)
                    // Register a completion handler for the submitted request.
                    (job as n0_2).l(o1_2(owner, job, peek, disposer, 0))
                }
            }
        } finally {
            // Runs even when submission throws, pairing with the call made before the loop.
            owner.c.f(null)
        }
    }
}
