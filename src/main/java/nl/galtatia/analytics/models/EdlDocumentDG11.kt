package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * Every property lacks a default, so each FieldInfo and the genderType must always be supplied by
 * the caller.
 */
@Keep
data class EdlDocumentDG11(
    @FieldName("bsnInfo")
    val bsnInfo: FieldInfo,
    @FieldName("firstNameGbaInfo")
    val firstNameGbaInfo: FieldInfo,
    @FieldName("firstNameIcaoInfo")
    val firstNameIcaoInfo: FieldInfo,
    @FieldName("genderType")
    val genderType: GenderType,
    @FieldName("lastNameGbaInfo")
    val lastNameGbaInfo: FieldInfo,
    @FieldName("nationalityInfo")
    val nationalityInfo: FieldInfo,
    @FieldName("placeOfBirthInfo")
    val placeOfBirthInfo: FieldInfo
)
