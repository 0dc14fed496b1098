package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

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
    @SerializedName("dateOfExpiry")
    val dateOfExpiry: String? = null,

    /**
     * Document code from DG1.
     */
    @SerializedName("documentCode")
    val documentCode: String? = null,

    /**
     * Gender from DG1.
     */
    @SerializedName("genderType")
    val genderType: GenderType,

    /**
     * Issuing authority from DG1.
     */
    @SerializedName("issuingStateOrOrganization")
    val issuingStateOrOrganization: String? = null,

    /**
     * Whether issuingStateOrOrganization equals nationality.
     */
    @SerializedName("issuingStateOrOrganizationEqualsNationality")
    val issuingStateOrOrganizationEqualsNationality: Boolean? = null,

    /**
     * Machine Readable Zone bit string from DG1.
     */
    @SerializedName("mrzBitString")
    val mrzBitString: String? = null,

    /**
     * Length of the MRZ.
     */
    @SerializedName("mrzLength")
    val mrzLength: Int? = null,

    /**
     * Nationality from DG1.
     */
    @SerializedName("nationalityInfo")
    val nationalityInfo: FieldInfo,


    /**
     * OCR substitutions for DG1.
     */
    @SerializedName("ocrSubstitutions")
    val ocrSubstitutions: OcrSubstitutions? = null,

    /**
     * Optional data from DG1.
     */
    @SerializedName("optionalData1Info")
    val optionalData1Info: FieldInfo,

    /**
     * Optional data from DG1.
     */
    @SerializedName("optionalData2Info")
    val optionalData2Info: FieldInfo,

    /**
     * Primary identifier from DG1.
     */
    @SerializedName("primaryIdentifierInfo")
    val primaryIdentifierInfo: FieldInfo,

    /**
     * Secondary identifier from DG1.
     */
    @SerializedName("secondaryIdentifierInfo")
    val secondaryIdentifierInfo: FieldInfo,

    /**
     * Year of birth from DG1.
     */
    @SerializedName("yearOfBirth")
    val yearOfBirth: String? = null,
)
