/*
 * Bundles four optional NfcMetric values under the JSON keys accessControl, document, ldsBuffering
 * and verification; each defaults to null, so callers fill in only the ones they have.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Metrics(
    @field:SerializedName("accessControl") val accessControl: NfcMetric? = null,
    @field:SerializedName("document") val document: NfcMetric? = null,
    @field:SerializedName("ldsBuffering") val ldsBuffering: NfcMetric? = null,
    @field:SerializedName("verification") val verification: NfcMetric? = null,
)
