/*
 * Holds the fields read from a document: setters are internal, so only code in this module fills
 * them, while callers only read. The face and signature image lists are returned as read-only
 * views of the live lists. Data group numbers are copied both when set and when read. Each
 * subclass supplies copy() to build a new instance. toString hides personal fields behind ***, and
 * equals/hashCode compare a fixed subset of the fields, with nameOfHolder compared through its
 * derived getter.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable
import java.util.Collections
import java.util.Date
import java.util.LinkedList
import java.util.Objects

/**
 * All the content that has been extracted / parsed from the document.
 */
abstract class DocumentContent internal constructor(val documentType: DocumentType) : Serializable {
    /**
     * Backing value for nameOfHolder; the getter builds a fallback only while this is null.
     */
    private var internalNameOfHolder: String? = null

    // Falls back to the primary and secondary identifiers when no name has been set.
    var nameOfHolder: String?
        get() {
            // Example: with no name set, primary "DOE" and secondary "JOHN" give "DOE, JOHN", and
            // only "DOE" gives "DOE". If all three are null, the result is null. A name that has
            // been set is returned as it is, even when identifiers exist.
            if (internalNameOfHolder == null && (primaryIdentifier != null || secondaryIdentifier != null)) {
                val builder = StringBuilder()
                if (primaryIdentifier != null) {
                    builder.append(primaryIdentifier)
                }
                if (secondaryIdentifier != null) {
                    // The separator is added only after something was appended, so an empty
                    // primary identifier gives just the secondary one, with no leading comma.
                    if (builder.isNotEmpty()) {
                        builder.append(", ")
                    }
                    builder.append(secondaryIdentifier)
                }
                return builder.toString()
            }
            return internalNameOfHolder
        }
        /**
         * Setting null turns the identifier fallback back on.
         */
        internal set(value) {
            internalNameOfHolder = value
        }
    var primaryIdentifier: String? = null
        internal set
    var secondaryIdentifier: String? = null
        internal set
    var dateOfBirth: String? = null
        internal set
    var dateOfBirthWithCentury: String? = null
        internal set
    var fullDateOfBirth: Date? = null
        internal set
    var interpretedDateOfBirth: String? = null
        internal set
    var dateOfExpiry: String? = null
        internal set
    var interpretedDateOfExpiry: String? = null
        internal set
    var dateOfIssue: String? = null
        internal set
    var interpretedDateOfIssue: String? = null
        internal set
    var documentNumber: String? = null
        internal set
    var personalNumber: String? = null
        internal set
    var issuingCountry: String? = null
        internal set
    var interpretedIssuingCountry: String? = null
        internal set
    var issuingAuthority: String? = null
        internal set
    @get:JvmName("getLDSVersion")
    var ldsVersion: String? = null
        internal set
    /**
     * A LinkedList keeps insertion order and allows duplicates; clearFaceImages empties it.
     */
    private val internalFaceImages: MutableList<FaceImage> = LinkedList()
    /**
     * A var because setDataGroupNumbers replaces the whole list with a fresh copy rather than
     * changing it in place.
     */
    private var dataGroupNumbers = mutableListOf<Int>()
    private val internalSignatureImages: MutableList<Image> = LinkedList()

    internal fun addFaceImage(faceImage: FaceImage) {
        internalFaceImages.add(faceImage)
    }

    /**
     * The view is read-only for the caller, but it still shows later internal adds and clears.
     */
    fun getFaceImages(): List<FaceImage> {
        return Collections.unmodifiableList(internalFaceImages)
    }

    /**
     * A new copy is made on each call, so changes made by the caller never reach the stored
     * numbers.
     */
    fun getDataGroupNumbers(): List<Int> {
        return ArrayList(dataGroupNumbers)
    }

    /**
     * Copies the argument, so later changes to the caller's list do not leak in.
     */
    internal fun setDataGroupNumbers(dataGroupNumbers: List<Int>) {
        this.dataGroupNumbers = ArrayList(dataGroupNumbers)
    }

    internal fun addSignatureImage(signatureImage: Image) {
        internalSignatureImages.add(signatureImage)
    }

    internal fun clearFaceImages() {
        internalFaceImages.clear()
    }

    internal fun clearSignatureImages() {
        internalSignatureImages.clear()
    }

    /**
     * Subclasses must return a new instance of their own type, filled from this one's values.
     */
    internal abstract fun copy(): DocumentContent

    fun getSignatureImages(): List<Image> {
        return Collections.unmodifiableList(internalSignatureImages)
    }

    /**
     * Personal fields print as *** whatever their value. Only the expiry, document number and
     * issuing country fields print their real values.
     */
    override fun toString(): String {
        val out = StringBuilder("DocumentContent [")
        out.append("nameOfHolder: ***, ")
        out.append("primaryIdentifier: ***, ")
        out.append("secondaryIdentifier: ***, ")
        out.append("dateOfBirth: ***, ")
        out.append("dateOfBirthWithCentury: ***, ")
        out.append("fullDateOfBirth: ***, ")
        out.append("interpretedDateOfBirth: ***, ")
        out.append("dateOfExpiry: ").append(dateOfExpiry).append(", ")
        out.append("interpretedDateOfExpiry: ").append(interpretedDateOfExpiry).append(", ")
        out.append("documentNumber: ").append(documentNumber).append(", ")
        out.append("personalNumber: ***, ")
        out.append("issuingCountry: ").append(issuingCountry).append(", ")
        out.append("interpretedIssuingCountry: ").append(interpretedIssuingCountry)
        out.append(']')
        return out.toString()
    }

    /**
     * Classes must match exactly, so instances of different subclasses are never equal. Images,
     * data group numbers, LDS version, issue date, issuing authority and interpreted fields are
     * ignored. nameOfHolder goes through its getter, so an explicit name equal to the derived
     * "DOE, JOHN" compares equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as DocumentContent
        return dateOfBirth == that.dateOfBirth && dateOfBirthWithCentury == that.dateOfBirthWithCentury && dateOfExpiry == that.dateOfExpiry && documentNumber == that.documentNumber && fullDateOfBirth == that.fullDateOfBirth && issuingCountry == that.issuingCountry && nameOfHolder == that.nameOfHolder && personalNumber == that.personalNumber && primaryIdentifier == that.primaryIdentifier && secondaryIdentifier == that.secondaryIdentifier
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, which keeps equal objects' hashes equal.
        return Objects.hash(
            dateOfBirth, dateOfBirthWithCentury, dateOfExpiry, documentNumber,
            fullDateOfBirth, issuingCountry, nameOfHolder, personalNumber, primaryIdentifier,
            secondaryIdentifier
        )
    }

    companion object {
        private const val serialVersionUID = -506331254945120478L
    }
}
