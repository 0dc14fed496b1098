package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * Kept from removal by code shrinking. genderType and the five FieldInfo properties have no
 * default, so they must always be given. Every other field defaults to null when absent. Nothing
 * here derives mrzLength or issuingStateOrOrganizationEqualsNationality from the other fields, so
 * whoever builds an instance must keep them consistent.
 */
@Keep
data class IcaoDocumentDG1 (
    /**
     * Date of expiry from DG1.
     */
    @FieldName("dateOfExpiry")
    val dateOfExpiry: String? = null,

    /**
     * Document code from DG1.
     */
    @FieldName("documentCode")
    val documentCode: String? = null,

    /**
     * Gender from DG1.
     */
    @FieldName("genderType")
    val genderType: GenderType,

    /**
     * Issuing authority from DG1.
     */
    @FieldName("issuingStateOrOrganization")
    val issuingStateOrOrganization: String? = null,

    /**
     * Whether issuingStateOrOrganization equals nationality.
     */
    @FieldName("issuingStateOrOrganizationEqualsNationality")
    val issuingStateOrOrganizationEqualsNationality: Boolean? = null,

    /**
     * Machine Readable Zone bit string from DG1.
     */
    @FieldName("mrzBitString")
    val mrzBitString: String? = null,

    /**
     * Length of the MRZ.
     */
    @FieldName("mrzLength")
    val mrzLength: Int? = null,

    /**
     * Nationality from DG1.
     */
    @FieldName("nationalityInfo")
    val nationalityInfo: FieldInfo,


    /**
     * OCR substitutions for DG1.
     */
    @FieldName("ocrSubstitutions")
    val ocrSubstitutions: OcrSubstitutions? = null,

    /**
     * Optional data from DG1.
     */
    @FieldName("optionalData1Info")
    val optionalData1Info: FieldInfo,

    /**
     * Optional data from DG1.
     */
    @FieldName("optionalData2Info")
    val optionalData2Info: FieldInfo,

    /**
     * Primary identifier from DG1.
     */
    @FieldName("primaryIdentifierInfo")
    val primaryIdentifierInfo: FieldInfo,

    /**
     * Secondary identifier from DG1.
     */
    @FieldName("secondaryIdentifierInfo")
    val secondaryIdentifierInfo: FieldInfo,

    /**
     * Year of birth from DG1.
     */
    @FieldName("yearOfBirth")
    val yearOfBirth: String? = null,
)
