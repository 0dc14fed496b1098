package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

/**
 * App, lib and device are all required and have no defaults.
 */
@Keep
data class SessionCreatedSdkData(
        @FieldName("app")
        val app: App,

        @FieldName("lib")
        val lib: Lib,

        @FieldName("device")
        val device: Device
)
