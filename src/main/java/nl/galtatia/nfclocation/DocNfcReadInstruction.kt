/*
 * Kept value giving where a document's chip sits and whether it lies perpendicular.
 */
package nl.galtatia.nfclocation

import androidx.annotation.Keep

@Keep
class DocNfcReadInstruction(
    val location: DocNFCLocation,
    val isPerpendicular: Boolean = false
)
