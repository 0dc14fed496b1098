/*
 * Groups the app, lib and device descriptions carried as the payload of a session-received event.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionReceivedData(
  @field:SerializedName("app") val app: App,
  @field:SerializedName("lib") val lib: Lib,
  @field:SerializedName("device") val device: Device,
)
