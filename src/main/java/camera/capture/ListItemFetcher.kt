/*
 * Reads the source's list and returns the r result of the element at index, or null once the index
 * reaches the list size.
 */
package camera.capture

import ha.E_2
import ha.F_2

class ListItemFetcher(private val source: F_2, private val index: Int) {

    suspend fun fetch(): Any? {
        val list = source.r() as List<*>
        // For example, index 3 with a three-element list returns null.
        if (index >= list.size) {
            return null
        }

        return (list[index] as E_2).r()
    }
}
