/*
 * Holds the ICAO-specific fields on top of those of DocumentContent. The constructor and every
 * setter are internal, so only code inside this module can create or fill an instance. Other names
 * collect in a private list that outside code sees only as a read-only view. copy reads the
 * current values of this class and of DocumentContent into a new builder and returns what it
 * builds, leaving this instance untouched. equals defers to DocumentContent first and then
 * compares a subset of this class's fields; hashCode hashes the same subset.
 */
package nl.galtatia.mrtd.model

import java.util.Collections
import java.util.LinkedList
import java.util.Objects

/**
 * All the content that has been extracted / parsed from an ICAO document (passport, ID card,
 * visa): the MRZ of DG1 and the additional details of DG11 and DG12.
 */
class ICAODocumentContent internal constructor() : DocumentContent(DocumentType.ICAO_MRTD) {
    enum class Gender {
        MALE, FEMALE, UNKNOWN, UNSPECIFIED
    }

    /**
     * Every property below is public to read but can be assigned only inside this module, and each
     * stays null until assigned.
     */
    var documentCode: String? = null
        internal set
    var gender: Gender? = null
        internal set
    var nationality: String? = null
        internal set
    var interpretedNationality: String? = null
        internal set
    /**
     * The JVM name gives Java callers getMRZString instead of the default getMrzString; the two
     * identifiers below follow the same pattern.
     */
    @get:JvmName("getMRZString")
    var mrzString: String? = null
        internal set
    @get:JvmName("getMRZPrimaryIdentifier")
    var mrzPrimaryIdentifier: String? = null
        internal set
    @get:JvmName("getMRZSecondaryIdentifier")
    var mrzSecondaryIdentifier: String? = null
        internal set
    var optionalData: String? = null
        internal set
    var optionalData2: String? = null
        internal set
    var custodian: String? = null
        internal set
    var permanentAddress: List<String>? = null
        internal set
    var placeOfBirth: List<String>? = null
        internal set
    var profession: String? = null
        internal set
    var telephone: String? = null
        internal set
    var title: String? = null
        internal set
    var unicodeVersion: String? = null
        internal set

    private val internalOtherNames: MutableList<String> = LinkedList()
    /**
     * Each read wraps the live list, so names added later show up in views taken earlier. Any
     * attempt to change a view throws UnsupportedOperationException.
     */
    val otherNames: List<String>
        get() = Collections.unmodifiableList(internalOtherNames)

    /**
     * Names keep the order in which they were added, and duplicates are kept.
     */
    internal fun addOtherName(otherName: String) {
        internalOtherNames.add(otherName)
    }

    /**
     * Rebuilds every field through the builder, as the eDL content does.
     */
    public override fun copy(): DocumentContent {
        val builder = ICAODocumentContentBuilder()
        for (faceImage in getFaceImages()) {
            builder.withFaceImage(faceImage)
        }
        for (signatureImage in getSignatureImages()) {
            builder.withSignatureImage(signatureImage)
        }
        // A null list is not handed to the builder at all, unlike the scalar fields below, which
        // are passed even when null.
        permanentAddress?.let { builder.withPermanentAddress(it) }
        placeOfBirth?.let { builder.withPlaceOfBirth(it) }
        return builder.withOtherNames(otherNames)
            .withCustodian(custodian)
            .withDocumentCode(documentCode)
            .withGender(gender)
            .withInterpretedNationality(interpretedNationality)
            .withMrzPrimaryIdentifier(mrzPrimaryIdentifier)
            .withMrzSecondaryIdentifier(mrzSecondaryIdentifier)
            .withMrzString(mrzString)
            .withNationality(nationality)
            .withOptionalData(optionalData)
            .withOptionalData2(optionalData2)
            .withProfession(profession)
            .withTelephone(telephone)
            .withTitle(title)
            .withUnicodeVersion(unicodeVersion)
            .withDateOfIssue(dateOfIssue)
            .withDataGroupNumbers(getDataGroupNumbers())
            .withDateOfBirth(dateOfBirth)
            .withDateOfBirthWithCentury(dateOfBirthWithCentury)
            .withDateOfExpiry(dateOfExpiry)
            .withDocumentNumber(documentNumber)
            .withFullDateOfBirth(fullDateOfBirth)
            .withInterpretedDateOfBirth(interpretedDateOfBirth)
            .withInterpretedDateOfExpiry(interpretedDateOfExpiry)
            .withInterpretedDateOfIssue(interpretedDateOfIssue)
            .withInterpretedIssuingCountry(interpretedIssuingCountry)
            .withIssuingAuthority(issuingAuthority)
            .withIssuingCountry(issuingCountry)
            .withLdsVersion(ldsVersion)
            .withNameOfHolder(nameOfHolder)
            .withPersonalNumber(personalNumber)
            .withPrimaryIdentifier(primaryIdentifier)
            .withSecondaryIdentifier(secondaryIdentifier)
            .build()
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (!super.equals(o)) return false
        // The exact classes are compared, so in this method an instance of a subclass never equals
        // an ICAODocumentContent.
        if (o?.javaClass != ICAODocumentContent::class.java) return false
        val that = o as ICAODocumentContent
        // The MRZ identifiers, interpretedNationality, custodian, profession, telephone, title and
        // unicodeVersion are not compared. Two contents that differ only there count as equal when
        // the DocumentContent comparison agrees.
        return documentCode == that.documentCode && gender == that.gender && nationality == that.nationality && mrzString == that.mrzString && optionalData == that.optionalData && optionalData2 == that.optionalData2 && otherNames == that.otherNames && placeOfBirth == that.placeOfBirth && permanentAddress == that.permanentAddress
    }

    /**
     * Hashes fields that equals compares, so equal objects hash equal.
     */
    override fun hashCode(): Int {
        // Hashing internalOtherNames matches comparing otherNames in equals, because a List's hash
        // and its equality depend only on its elements in order.
        return Objects.hash(documentCode, gender, nationality, mrzString, optionalData, optionalData2, internalOtherNames, placeOfBirth, permanentAddress)
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
