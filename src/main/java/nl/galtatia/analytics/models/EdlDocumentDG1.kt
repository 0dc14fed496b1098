/*
 * Carries one record of document, name and date fields, which Gson reads and writes under the keys
 * set by @SerializedName.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must pass the three FieldInfo values, while every other property is nullable and
 * defaults to null, so it may be left out.
 */
@Keep
data class EdlDocumentDG1(
    @SerializedName("chipIdentifier")
    val chipIdentifier: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("dateOfExpiryTimestamp")
    val dateOfExpiryTimestamp: Long? = null,
    @SerializedName("dateOfIssueTimestamp")
    val dateOfIssueTimestamp: Long? = null,
    @SerializedName("documentNumberInfo")
    val documentNumberInfo: FieldInfo,
    @SerializedName("givenNamesInfo")
    val givenNamesInfo: FieldInfo,
    @SerializedName("issuer")
    val issuer: String? = null,
    @SerializedName("lastNameInfo")
    val lastNameInfo: FieldInfo,
    @SerializedName("yearOfBirth")
    val yearOfBirth: Int? = null
)
