/*
 * Splits a string into grapheme clusters with the platform's character BreakIterator and emits
 * each cluster in order to a flow collector.
 */
package app.text

import java.text.BreakIterator

import kotlinx.coroutines.flow.FlowCollector

// Emits the text one user-perceived character at a time.
internal class GraphemeChunker(
    private val text: String,
) : suspend (FlowCollector<String>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>) {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        var start = iterator.first()
        var next = iterator.next()
        while (next != -1) {
            val substring = text.substring(start, next)
            collector.emit(substring)
            start = next
            next = iterator.next()
        }
    }
}
