package text

import androidx.annotation.Keep

/**
 * A run of characters of one kind: letters and digits form the groups that the analytics mask,
 * anything else (fillers, spaces, dashes) separates them and is kept as it is.
 */
@Keep
class LetterGroup(val characters: String) {

    val preparedForHashing: Boolean
        get() = characters.first().isLetterOrDigit()

    /**
     * The group with each character replaced by '#', so only its length and place remain.
     */
    val asHash: String
        get() = "#".repeat(characters.length)
}

/**
 * Splits the text into its runs of letters or digits and its runs of other characters, in order.
 */
fun String.chunked(): List<LetterGroup> {
    val groups = mutableListOf<LetterGroup>()
    var start = 0
    for (index in 1..length) {
        if (index == length || this[index].isLetterOrDigit() != this[start].isLetterOrDigit()) {
            groups.add(LetterGroup(substring(start, index)))
            start = index
        }
    }
    return groups
}
