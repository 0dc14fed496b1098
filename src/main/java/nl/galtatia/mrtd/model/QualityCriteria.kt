/*
 * Value object bundling three quality criteria, with field-wise equality, hashing and a readable
 * string form.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable
import java.util.Objects

class QualityCriteria(
    var noGlare: QualityCriterion,
    var sharpImage: QualityCriterion,
    var noFinger: QualityCriterion) : Serializable {

    /**
     * Returns a new holder that shares the same three criterion references.
     */
    internal fun copy(): QualityCriteria {
        return QualityCriteria(noGlare, sharpImage, noFinger)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, not merely an instance of it.
        if (other == null || QualityCriteria::class.java != other.javaClass) return false
        other as QualityCriteria?
        return noGlare == other.noGlare &&
                sharpImage == other.sharpImage &&
                noFinger == other.noFinger
    }

    /**
     * Hashes the same three fields that equals compares, so equal criteria hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(noGlare, sharpImage, noFinger)
    }

    override fun toString(): String {
        return "QualityCriteria[" +
                "noGlare=$noGlare, " +
                "sharpImage=$sharpImage, " +
                "noFinger=$noFinger]"
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
