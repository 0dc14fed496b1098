/*
 * Stores a coroutine context as a left-leaning chain in which each node holds its newest element
 * and keeps all earlier elements in left. Lookups walk from newest to oldest, fold visits elements
 * from oldest to newest, and plus and minusKey rebuild the chain so that each key appears once.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext as ReadTracker
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import kotlin.coroutines.CoroutineContext.Key as TrackerKey
import kotlin.coroutines.EmptyCoroutineContext as EmptyTracker

internal class CombinedContext(
    private val element: ContextElement,
    private val left: ReadTracker
) : ReadTracker, Serializable {

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun <E : ContextElement> get(key: TrackerKey<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: TrackerKey<*>): ReadTracker {
        // Because plus keeps each key unique, left need not be searched when this element matches.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed avoids a copy, and a left that became empty
            // collapses to the bare element.
            newLeft === left -> this
            newLeft === EmptyTracker -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // Counting starts at 2 because the deepest left, which ends the loop, is an element. For
        // example, node(c, node(b, a)) gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // With equal sizes and unique keys, finding every element of this in other proves
        // equality.
        if (other !is CombinedContext || other.size() != size()) return false
        var cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) cur = next else return other[(next as ContextElement).key] == next
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Each incoming element first removes any element with the same key and is then added as the
     * newest. For example, [A, B] + B' gives [A, B'].
     */
    override fun plus(context: ReadTracker): ReadTracker = if (context === EmptyTracker) this else context.fold<ReadTracker>(this) { acc, element ->
        val removed = acc.minusKey(element.key)
        if (removed === EmptyTracker) element else CombinedContext(element, removed)
    }

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
