/*
 * Bundles App, Lib and Device descriptions into one Gson payload under the keys app, lib and
 * device.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionCreatedSdkData(
        @SerializedName("app")
        val app: App,

        @SerializedName("lib")
        val lib: Lib,

        @SerializedName("device")
        val device: Device
)
