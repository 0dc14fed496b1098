package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName

@Keep
data class SessionReceivedData(
  @field:FieldName("app") val app: App,
  @field:FieldName("lib") val lib: Lib,
  @field:FieldName("device") val device: Device,
)
