/*
 * Holds fields read from a document's machine-readable zone, mapped to and from JSON by Gson under
 * the keys named in each @SerializedName. Dates, codes and issuer data are nullable and default to
 * null, while gender, line count, line length and the five FieldInfo entries have no default, so
 * Kotlin callers must supply them.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Mrz(
    @SerializedName("dateOfExpiry")
    val dateOfExpiry: String? = null,
    @SerializedName("documentCode")
    val documentCode: String? = null,
    @SerializedName("documentType")
    val documentType: MrzDocumentType? = null,
    @SerializedName("documentVersion")
    val documentVersion: String? = null,
    @SerializedName("genderType")
    val genderType: GenderType,
    @SerializedName("issuingStateOrOrganization")
    val issuingStateOrOrganization: String? = null,
    @SerializedName("issuingStateOrOrganizationEqualsNationality")
    val issuingStateOrOrganizationEqualsNationality: Boolean? = null,
    @SerializedName("mrzLineCount")
    val mrzLineCount: Int,
    @SerializedName("mrzLineLength")
    val mrzLineLength: Int,
    @SerializedName("nationalityInfo")
    val nationalityInfo: FieldInfo,
    @SerializedName("optionalData1Info")
    val optionalData1Info: FieldInfo,
    @SerializedName("optionalData2Info")
    val optionalData2Info: FieldInfo,
    @SerializedName("primaryIdentifierInfo")
    val primaryIdentifierInfo: FieldInfo,
    @SerializedName("secondaryIdentifierInfo")
    val secondaryIdentifierInfo: FieldInfo,
    @SerializedName("yearOfBirth")
    val yearOfBirth: String? = null
)
