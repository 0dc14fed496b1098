/*
 * Empties the owner's queue, handing each polled entry's d member a value built from code 3 and a
 * reset message; null entries or null members are skipped.
 */
package camera.capture

import A.w1_2
import K.f0_2
import ha.z_2

class CaptureResetAction(private val owner: w1_2) {

    suspend operator fun invoke(scope: z_2) {
        owner.c.d()
        try {
            while (owner.e.isNotEmpty()) {
                owner.e.poll()?.d?.l0(
                    f0_2(
                        3,
                        "Capture request is cancelled due to a reset",
                        null
                    )
                )
            }
        } finally {
            owner.c.f(null)
        }
    }
}
