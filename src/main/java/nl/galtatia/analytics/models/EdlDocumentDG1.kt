package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

@Keep
data class EdlDocumentDG1(
    @FieldName("chipIdentifier")
    val chipIdentifier: String? = null,
    @FieldName("countryCode")
    val countryCode: String? = null,
    @FieldName("dateOfExpiryTimestamp")
    val dateOfExpiryTimestamp: Long? = null,
    @FieldName("dateOfIssueTimestamp")
    val dateOfIssueTimestamp: Long? = null,
    @FieldName("documentNumberInfo")
    val documentNumberInfo: FieldInfo,
    @FieldName("givenNamesInfo")
    val givenNamesInfo: FieldInfo,
    @FieldName("issuer")
    val issuer: String? = null,
    @FieldName("lastNameInfo")
    val lastNameInfo: FieldInfo,
    @FieldName("yearOfBirth")
    val yearOfBirth: Int? = null
)
