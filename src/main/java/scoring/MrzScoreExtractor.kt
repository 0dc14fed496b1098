package scoring

import mrz.layout.MrzResult

/**
 * The OCR scores of a read MRZ for the capture log: every character's score, line by line, and
 * the OCR assumptions used. The result carries no assumptions, so the second value is null.
 */
object MrzScoreExtractor {
    @JvmStatic
    fun extract(result: MrzResult): Pair<List<Float>, String?> =
        (result.scores ?: emptyArray()).flatMap { line -> line.asList() } to null
}
