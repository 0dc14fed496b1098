/*
 * Passes the stored params map and config to e on C0_2.n(owner) and returns the r result of that
 * call.
 */
package camera.capture

import A.C0_2
import A.J1_2

class SessionConfigFetcher(
    private val owner: C0_2,
    private val params: Map<*, *>,
    private val config: Q.U_2
) {

    suspend fun fetch(): Any? {
        val label = J1_2.SESSION_CONFIG
        return C0_2.n(this.owner).e(params, this.config).r()
    }
}
