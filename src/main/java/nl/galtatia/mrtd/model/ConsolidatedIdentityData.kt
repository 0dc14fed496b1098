/*
 * Seventeen identity fields, each changed only through its own contributeTo method. Every one of
 * those methods applies the same best rule, so a field, once set, never returns to null, and a
 * contribution with a strictly lower confidence never replaces the current one. Contributions may
 * arrive in any order from any source; order matters only for ties, where the later value wins.
 * copy takes a snapshot of the current winners that later contributions to either object leave
 * apart.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable

/**
 * The identity data brought together from every source of a session (the visual zone, the chip,
 * the server's checks). Each source contributes its values; per field the value with the
 * highest confidence is kept, and of equal confidences the latest.
 */
class ConsolidatedIdentityData : Serializable {
    /**
     * Status, OptionalStatus and MandatoryStatus share SUCCEEDED and FAILED; OptionalStatus adds
     * NOT_AVAILABLE beside NOT_CHECKED, while MandatoryStatus has PENDING in its place.
     */
    enum class Status {
        SUCCEEDED, FAILED, NOT_CHECKED
    }

    enum class OptionalStatus {
        SUCCEEDED, FAILED, NOT_CHECKED, NOT_AVAILABLE
    }

    enum class MandatoryStatus {
        SUCCEEDED, FAILED, PENDING
    }

    enum class ApprovalStatus {
        DISAPPROVED_AUTOMATIC, DISAPPROVED_MANUAL, APPROVED_AUTOMATIC, APPROVED_MANUAL
    }

    /**
     * Each field starts null and, with its setter private, is written only by its contributeTo
     * method below or by copy.
     */
    var documentCode: ConsolidatedValue? = null
        private set
    var documentNumber: ConsolidatedValue? = null
        private set
    var dateOfExpiry: ConsolidatedValue? = null
        private set
    var issuingCountry: ConsolidatedValue? = null
        private set
    var primaryIdentifier: ConsolidatedValue? = null
        private set
    var secondaryIdentifier: ConsolidatedValue? = null
        private set
    var nameOfHolder: ConsolidatedValue? = null
        private set
    var personalNumber: ConsolidatedValue? = null
        private set
    var dateOfBirth: ConsolidatedValue? = null
        private set
    var gender: ConsolidatedValue? = null
        private set
    var nationality: ConsolidatedValue? = null
        private set
    var placeOfBirth: ConsolidatedValue? = null
        private set
    var chipVerification: ConsolidatedValue? = null
        private set
    var chipCloneDetection: ConsolidatedValue? = null
        private set
    var visualVerification: ConsolidatedValue? = null
        private set
    var selfieVerificationStatus: ConsolidatedValue? = null
        private set
    var selfieVerificationProfile: ConsolidatedValue? = null
        private set

    // A null contribution leaves the field as it is.
    private fun best(current: ConsolidatedValue?, contribution: ConsolidatedValue?): ConsolidatedValue? =
        if (contribution == null || (current != null && current.confidence > contribution.confidence)) current else contribution

    /**
     * Worked example: contributing 0.6 and then 0.9 keeps the 0.9 value; contributing 0.9 again
     * replaces it with the newer value; contributing 0.4 after that is ignored. A source that has
     * no value for a field cannot clear what another source gave.
     */
    fun contributeToDocumentCode(value: ConsolidatedValue?) { documentCode = best(documentCode, value) }
    fun contributeToDocumentNumber(value: ConsolidatedValue?) { documentNumber = best(documentNumber, value) }
    fun contributeToDateOfExpiry(value: ConsolidatedValue?) { dateOfExpiry = best(dateOfExpiry, value) }
    fun contributeToIssuingCountry(value: ConsolidatedValue?) { issuingCountry = best(issuingCountry, value) }
    fun contributeToPrimaryIdentifier(value: ConsolidatedValue?) { primaryIdentifier = best(primaryIdentifier, value) }
    fun contributeToSecondaryIdentifier(value: ConsolidatedValue?) { secondaryIdentifier = best(secondaryIdentifier, value) }
    fun contributeToNameOfHolder(value: ConsolidatedValue?) { nameOfHolder = best(nameOfHolder, value) }
    fun contributeToPersonalNumber(value: ConsolidatedValue?) { personalNumber = best(personalNumber, value) }
    fun contributeToDateOfBirth(value: ConsolidatedValue?) { dateOfBirth = best(dateOfBirth, value) }
    fun contributeToGender(value: ConsolidatedValue?) { gender = best(gender, value) }
    fun contributeToNationality(value: ConsolidatedValue?) { nationality = best(nationality, value) }
    fun contributeToPlaceOfBirth(value: ConsolidatedValue?) { placeOfBirth = best(placeOfBirth, value) }
    /**
     * The verification and selfie fields follow the same confidence rule as the identity fields,
     * so two results for one field compete only by their confidences.
     */
    fun contributeToChipVerification(value: ConsolidatedValue?) { chipVerification = best(chipVerification, value) }
    fun contributeToChipCloneDetection(value: ConsolidatedValue?) { chipCloneDetection = best(chipCloneDetection, value) }
    fun contributeToVisualVerification(value: ConsolidatedValue?) { visualVerification = best(visualVerification, value) }
    fun contributeToSelfieVerificationStatus(value: ConsolidatedValue?) { selfieVerificationStatus = best(selfieVerificationStatus, value) }
    fun contributeToSelfieVerificationProfile(value: ConsolidatedValue?) { selfieVerificationProfile = best(selfieVerificationProfile, value) }

    /**
     * The values themselves are immutable, so the copy shares them.
     */
    internal fun copy(): ConsolidatedIdentityData {
        // The copy starts empty and is given each field's reference. Contributions reassign a
        // field rather than change its value, so later contributions to either object do not reach
        // the other.
        val copy = ConsolidatedIdentityData()
        copy.documentCode = documentCode
        copy.documentNumber = documentNumber
        copy.dateOfExpiry = dateOfExpiry
        copy.issuingCountry = issuingCountry
        copy.primaryIdentifier = primaryIdentifier
        copy.secondaryIdentifier = secondaryIdentifier
        copy.nameOfHolder = nameOfHolder
        copy.personalNumber = personalNumber
        copy.dateOfBirth = dateOfBirth
        copy.gender = gender
        copy.nationality = nationality
        copy.placeOfBirth = placeOfBirth
        copy.chipVerification = chipVerification
        copy.chipCloneDetection = chipCloneDetection
        copy.visualVerification = visualVerification
        copy.selfieVerificationStatus = selfieVerificationStatus
        copy.selfieVerificationProfile = selfieVerificationProfile
        return copy
    }

    companion object {
        /**
         * Java serialization compares this number when an instance is read back; a stream written
         * with a different number fails to deserialize.
         */
        private const val serialVersionUID = 1L
    }
}
