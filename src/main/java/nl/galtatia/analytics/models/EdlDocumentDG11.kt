/*
 * Carries seven required fields, six of type FieldInfo and one GenderType, which Gson serializes
 * under keys equal to the property names.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdlDocumentDG11(
    @SerializedName("bsnInfo")
    val bsnInfo: FieldInfo,
    @SerializedName("firstNameGbaInfo")
    val firstNameGbaInfo: FieldInfo,
    @SerializedName("firstNameIcaoInfo")
    val firstNameIcaoInfo: FieldInfo,
    @SerializedName("genderType")
    val genderType: GenderType,
    @SerializedName("lastNameGbaInfo")
    val lastNameGbaInfo: FieldInfo,
    @SerializedName("nationalityInfo")
    val nationalityInfo: FieldInfo,
    @SerializedName("placeOfBirthInfo")
    val placeOfBirthInfo: FieldInfo
)
