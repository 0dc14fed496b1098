/*
 * Pairs the required physical and screen orientations into the single value that VizCapture
 * reports.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class VizCaptureDeviceOrientation(
    @SerializedName("physical")
    val physical: DeviceOrientation,
    @SerializedName("screen")
    val screen: DeviceOrientation
)
