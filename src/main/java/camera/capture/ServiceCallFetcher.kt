/*
 * Returns the r result of the object that a() yields on C0_2.n(owner).
 */
package camera.capture

import A.C0_2

class ServiceCallFetcher(private val owner: C0_2) {

    suspend fun fetch(): Any? {
        return C0_2.n(this.owner).a().r()
    }
}
