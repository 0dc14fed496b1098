package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * Kept from R8/ProGuard shrinking and renaming. genderType, mrzLineCount, mrzLineLength and the
 * five FieldInfo values have no default, so every constructor call must supply them; every other
 * field is nullable and defaults to null when omitted.
 */
@Keep
data class Mrz(
    @FieldName("dateOfExpiry")
    val dateOfExpiry: String? = null,
    @FieldName("documentCode")
    val documentCode: String? = null,
    @FieldName("documentType")
    val documentType: MrzDocumentType? = null,
    @FieldName("documentVersion")
    val documentVersion: String? = null,
    @FieldName("genderType")
    val genderType: GenderType,
    @FieldName("issuingStateOrOrganization")
    val issuingStateOrOrganization: String? = null,
    @FieldName("issuingStateOrOrganizationEqualsNationality")
    val issuingStateOrOrganizationEqualsNationality: Boolean? = null,
    @FieldName("mrzLineCount")
    val mrzLineCount: Int,
    @FieldName("mrzLineLength")
    val mrzLineLength: Int,
    @FieldName("nationalityInfo")
    val nationalityInfo: FieldInfo,
    @FieldName("optionalData1Info")
    val optionalData1Info: FieldInfo,
    @FieldName("optionalData2Info")
    val optionalData2Info: FieldInfo,
    @FieldName("primaryIdentifierInfo")
    val primaryIdentifierInfo: FieldInfo,
    @FieldName("secondaryIdentifierInfo")
    val secondaryIdentifierInfo: FieldInfo,
    @FieldName("yearOfBirth")
    val yearOfBirth: String? = null
)
