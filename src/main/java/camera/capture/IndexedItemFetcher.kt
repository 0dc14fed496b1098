/*
 * Returns the r result of the element at index taken from C0_2.n(owner).
 */
package camera.capture

import A.C0_2

class IndexedItemFetcher(private val owner: C0_2, private val index: Int) {

    suspend fun fetch(): Any? {
        return C0_2.n(owner).g(index).r()
    }
}
