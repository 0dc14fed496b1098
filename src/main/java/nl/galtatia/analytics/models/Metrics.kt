package nl.galtatia.analytics.models

import androidx.annotation.Keep

import serialization.FieldName

/**
 * Every metric defaults to null, so any subset of them may be present.
 */
@Keep
data class Metrics(
    @field:FieldName("accessControl") val accessControl: NfcMetric? = null,
    @field:FieldName("document") val document: NfcMetric? = null,
    @field:FieldName("ldsBuffering") val ldsBuffering: NfcMetric? = null,
    @field:FieldName("verification") val verification: NfcMetric? = null,
)
