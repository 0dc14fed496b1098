package nl.galtatia.analytics.models

import androidx.annotation.Keep
import markers.PropertyMarker
import com.google.gson.annotations.SerializedName

/**
 * Specifications of the device on which the scan was running.
 */

@Keep
public data class Device(
    /**
     * The brand name of the device.
     */
    @SerializedName("brand") public val brand: String,

    /**
     * Indicates whether the device has NFC.
     */
    @property:PropertyMarker
    @SerializedName("canReadNfc") public val canReadNfc: Boolean? = null,

    /**
     * Configurations that deviate from the standard.
     */
    @SerializedName("configuration") public val configuration: List<Configuration>? = null,

    /**
     * Device features that are supported or not.
     */
    @SerializedName("features") public val features: List<Features>? = null,

    /**
     * Contains information about the language settings on a device
     */
    @SerializedName("language") public val language: DeviceLanguage? = null,

    /**
     * The manufacturer name of the device.
     */
    @SerializedName("manufacturer") public val manufacturer: String,

    /**
     * The current mobile country code of the device.
     */
    @SerializedName("mobileCountryCode") public val mobileCountryCode: String? = null,

    /**
     * The model name of the device.
     */
    @SerializedName("model") public val model: String,

    @SerializedName("osVersion") public val osVersion: String,

    @SerializedName("pageSize") public val pageSize: Int? = null,

    /**
     * The software platform of the device
     */
    @SerializedName("platform") public val platform: String,

    /**
     * Size of the device's screen
     */
    @SerializedName("screenResolution") public val screenResolution: Dimensions,
) {

    /**
     * Each constant's SerializedName, value and name are the same string. A new constant should keep
     * all three equal, so that the annotated name and value never disagree.
     */
    @Keep
    public enum class Configuration(public val value: String) {
        @SerializedName("ROTATION_LOCKED") ROTATION_LOCKED("ROTATION_LOCKED"),
        @SerializedName("NFC_DISABLED") NFC_DISABLED("NFC_DISABLED"),
    }

    /**
     * As in Configuration, SerializedName, value and constant name are identical. Renaming a constant
     * means changing both strings with it, or the annotated name and value drift apart.
     */
    @Keep
    public enum class Features(public val value: String) {
        @SerializedName("TABLET") TABLET("TABLET"),
        @SerializedName("PHONE") PHONE("PHONE"),
        @SerializedName("FOLDABLE") FOLDABLE("FOLDABLE"),
        @SerializedName("FOLDABLE_HORIZONTAL") FOLDABLE_HORIZONTAL("FOLDABLE_HORIZONTAL"),
        @SerializedName("FOLDABLE_VERTICAL") FOLDABLE_VERTICAL("FOLDABLE_VERTICAL"),
        @SerializedName("RENDERSCRIPT") RENDERSCRIPT("RENDERSCRIPT"),
        @SerializedName("VULKAN") VULKAN("VULKAN"),
        @SerializedName("NFC") NFC("NFC"),
    }
}
