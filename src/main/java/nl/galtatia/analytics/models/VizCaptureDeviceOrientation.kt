package nl.galtatia.analytics.models

import androidx.annotation.Keep

import serialization.FieldName as b_2

/**
 * Physical and screen orientation are stored separately and both required.
 */
@Keep
data class VizCaptureDeviceOrientation(
    @b_2("physical")
    val physical: DeviceOrientation,
    @b_2("screen")
    val screen: DeviceOrientation
)
