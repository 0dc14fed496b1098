/*
 * Specializes the document content for the EU_EDL type. It adds full expiry and issue dates,
 * alternate names, place and country of birth, SAI fields and an ordered category list. copy()
 * feeds every value and list element into an EDLDocumentContentBuilder and returns what it builds.
 * equals first applies the superclass comparison and then the fields added here.
 */
package nl.galtatia.mrtd.model

import java.util.Collections
import java.util.Date
import java.util.LinkedList
import java.util.Objects

/**
 * All the content that has been extracted / parsed from the document.
 */
class EDLDocumentContent internal constructor() :
    DocumentContent(DocumentType.EU_EDL) {
    var fullDateOfExpiry: Date? = null
        internal set
    var fullDateOfIssue: Date? = null
        internal set
    var nameOfHolderAlt1: String? = null
        internal set
    var nameOfHolderAlt2: String? = null
        internal set
    var countryOfBirth: String? = null
        internal set
    var placeOfBirth: String? = null
        internal set
    var placeOfBirthAlt: String? = null
        internal set
    /**
     * JvmName fixes the Java getter name as getSAIType; getSAIString below works the same way.
     */
    @get:JvmName("getSAIType")
    var saiType: String? = null
        internal set
    @get:JvmName("getSAIString")
    var saiString: String? = null
        internal set

    /**
     * Categories are kept in insertion order, duplicates allowed. They are filled through
     * addCategory and emptied through clearCategories.
     */
    private val internalCategories: MutableList<CategoryInfo> = LinkedList()

    /**
     * A read-only view over the live list, so later internal changes show through it.
     */
    val categories: List<CategoryInfo>
        get() = Collections.unmodifiableList(internalCategories)

    internal fun addCategory(category: CategoryInfo) {
        internalCategories.add(category)
    }

    internal fun clearCategories() {
        internalCategories.clear()
    }

    /**
     * List elements are handed to the builder as the same objects, one call per element and in
     * order. The name passes through the nameOfHolder getter, so when no name was set the derived
     * "primary, secondary" string is what the builder receives.
     */
    public override fun copy(): DocumentContent {
        val builder = EDLDocumentContentBuilder()
        for (category in categories) {
            builder.withCategory(category)
        }
        for (faceImage in getFaceImages()) {
            builder.withFaceImage(faceImage)
        }
        for (signatureImage in getSignatureImages()) {
            builder.withSignatureImage(signatureImage)
        }
        return builder.withCountryOfBirth(countryOfBirth)
            .withDataGroupNumbers(getDataGroupNumbers())
            .withDateOfBirth(dateOfBirth)
            .withDateOfBirthWithCentury(dateOfBirthWithCentury)
            .withDateOfExpiry(dateOfExpiry)
            .withDateOfIssue(dateOfIssue)
            .withDocumentNumber(documentNumber)
            .withFullDateOfBirth(fullDateOfBirth)
            .withFullDateOfExpiry(fullDateOfExpiry)
            .withFullDateOfIssue(fullDateOfIssue)
            .withInterpretedDateOfBirth(interpretedDateOfBirth)
            .withInterpretedDateOfExpiry(interpretedDateOfExpiry)
            .withInterpretedDateOfIssue(interpretedDateOfIssue)
            .withInterpretedIssuingCountry(interpretedIssuingCountry)
            .withIssuingAuthority(issuingAuthority)
            .withIssuingCountry(issuingCountry)
            .withLdsVersion(ldsVersion)
            .withNameOfHolder(nameOfHolder)
            .withNameOfHolderAlt1(nameOfHolderAlt1)
            .withNameOfHolderAlt2(nameOfHolderAlt2)
            .withPersonalNumber(personalNumber)
            .withPlaceOfBirth(placeOfBirth)
            .withPlaceOfBirthAlt(placeOfBirthAlt)
            .withPrimaryIdentifier(primaryIdentifier)
            .withSaiString(saiString)
            .withSaiType(saiType)
            .withSecondaryIdentifier(secondaryIdentifier)
            .build()
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // super.equals already rejects null and differing classes. The check below also requires
        // the exact EDLDocumentContent class.
        if (!super.equals(o)) return false
        if (o?.javaClass != EDLDocumentContent::class.java) return false
        val that = o as EDLDocumentContent
        // Categories compare as lists, so the same categories in a different order make the
        // objects unequal.
        return categories == that.categories && countryOfBirth == that.countryOfBirth && fullDateOfExpiry == that.fullDateOfExpiry && fullDateOfIssue == that.fullDateOfIssue && nameOfHolderAlt1 == that.nameOfHolderAlt1 && nameOfHolderAlt2 == that.nameOfHolderAlt2 && placeOfBirth == that.placeOfBirth && placeOfBirthAlt == that.placeOfBirthAlt && saiString == that.saiString && saiType == that.saiType
    }

    /**
     * Only the fields added here are hashed. Equal objects still hash equal, because equals
     * requires all of these fields to match.
     */
    override fun hashCode(): Int {
        val objects = arrayOf<Any?>(
            internalCategories, countryOfBirth, fullDateOfExpiry,
            fullDateOfIssue, nameOfHolderAlt1, nameOfHolderAlt2, placeOfBirth,
            placeOfBirthAlt, saiString, saiType
        )
        return Objects.hash(*objects)
    }

    companion object {
        /**
         * A fixed serial version keeps serialized instances readable while the class shape stays
         * compatible.
         */
        private const val serialVersionUID = -6490786078462961331L
    }
}
